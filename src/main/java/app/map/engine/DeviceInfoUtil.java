package app.map.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device facts of DeviceInfoRequest's payload: t2 the system's build time, t3 the time since
 * boot (ms), s1..s4 maker, brand, device and hardware names.
 */
public final class DeviceInfoUtil {
    public static String getBuildTime() {
        return String.valueOf(Build.TIME);
    }

    public static String getElapsedRealtime() {
        return String.valueOf(SystemClock.elapsedRealtime());
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    /** A random id made once per install and kept. */
    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** The kernel's host name, or "" if it cannot be read. */
    public static String getHostname() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/sys/kernel/hostname"))) {
            String name = reader.readLine();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** AES (ECB, PKCS5 padding) with the SHA-256 of the key as its 256-bit key. */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"));
        return cipher.doFinal(data);
    }
}
