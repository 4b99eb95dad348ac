/*
 * Builds a JSON device description for a create request, encodes it with PayloadCodec and encrypts
 * it with DeviceInfoUtil.encrypt. The result is kept in cachedPayload, so later calls return the
 * same bytes. Each identifying value is also stored in a public field as it is read. A failed
 * lookup leaves an empty or null value in place instead of stopping the build.
 */
package app.map.engine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;

import org.json.JSONObject;

public final class DeviceInfoRequest extends BaseRequest {
    public String gaid;
    public String oaid;
    public String bootId;
    public String buildTime;
    public String elapsedRealtime;
    public String manufacturer;
    public String brand;
    public String device;
    public String hardware;

    public byte[] cachedPayload;

    public DeviceInfoRequest(Context context) {
        super(context);
    }

    // Builds the encoded device registration payload once and caches it.
    @Override
    public final byte[] buildPayload() {
        Context context = this.context;
        // Any non-null cached payload is returned as is, so the device values are read only on the
        // first successful build.
        if (this.cachedPayload != null) {
            return this.cachedPayload;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("method", "create");
            json.put("package_name", PackageUtil.getPackageName(context));
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("os_type", "Android");
            json.put("sdk_version", "4.3.9.1");
            // Reset to empty first so that an unreadable boot id file still leaves a non-null
            // string for the JSON; readLine gives null on an empty file, which is handled the same
            // way.
            this.bootId = "";
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/sys/kernel/random/boot_id"));
                this.bootId = bufferedReader.readLine();
                if (this.bootId == null) {
                    this.bootId = "";
                }
                bufferedReader.close();
            } catch (Throwable th) {
            }
            json.put("t1", this.bootId);
            this.buildTime = DeviceInfoUtil.getBuildTime();
            json.put("t2", this.buildTime);
            this.elapsedRealtime = DeviceInfoUtil.getElapsedRealtime();
            json.put("t3", this.elapsedRealtime);
            this.manufacturer = DeviceInfoUtil.getManufacturer();
            json.put("s1", this.manufacturer);
            this.brand = DeviceInfoUtil.getBrand();
            json.put("s2", this.brand);
            this.device = DeviceInfoUtil.getDevice();
            json.put("s3", this.device);
            this.hardware = DeviceInfoUtil.getHardware();
            json.put("s4", this.hardware);
            json.put("uuid", DeviceInfoUtil.getUuid(context));
            json.put("android_id", "");
            json.put("hostname", DeviceInfoUtil.getHostname());
            try {
                // The advertising id is looked up only while the shared GaidCache value is empty.
                // A limited-tracking result or a failure stores null, so a later build by this or
                // another request tries again.
                if (TextUtils.isEmpty(GaidCache.gaid)) {
                    AdvertisingIdHelper.AdIdInfo adInfo;
                    String id = null;
                    try {
                        adInfo = AdvertisingIdHelper.getAdIdInfo(context);
                        if (adInfo != null && !adInfo.limited) {
                            id = adInfo.id;
                        }
                    } catch (Throwable th2) {
                    }
                    GaidCache.gaid = id;
                }
            } catch (Throwable th3) {
            }
            this.gaid = GaidCache.gaid;
            json.put("gaid", this.gaid);
            this.oaid = GaidCache.getOaid(context);
            json.put("oaid", this.oaid);
            byte[] bytes = json.toString().getBytes("utf-8");
            // Starts as an empty array so that a failed encode still passes bytes to encrypt
            // instead of null.
            byte[] encoded = new byte[0];
            try {
                encoded = PayloadCodec.encode(bytes);
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            this.cachedPayload = DeviceInfoUtil.encrypt(encoded, PayloadCodec.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes());
        } catch (Throwable th4) {
        }
        // Null when anything in the outer try threw before the cache was set, in which case the
        // next call builds again.
        return this.cachedPayload;
    }
}
