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
    public String deviceInfoA;
    public String deviceInfoB;
    public String deviceInfoC;
    public String deviceInfoD;
    public String deviceInfoE;
    public String deviceInfoF;

    public byte[] cachedPayload;

    public DeviceInfoRequest(Context context) {
        super(context);
    }

    // Builds the encoded device registration payload once and caches it.
    @Override
    public final byte[] buildPayload() {
        Context context = this.context;
        // The payload is built once per instance. A failed build leaves this null, so the next
        // call tries again.
        if (this.cachedPayload != null) {
            return this.cachedPayload;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("method", "create");
            jSONObject.put("package_name", PackageUtil.getPackageName(context));
            jSONObject.put("model", Build.MODEL);
            jSONObject.put("os_version", Build.VERSION.RELEASE);
            jSONObject.put("os_type", "Android");
            jSONObject.put("sdk_version", "4.3.9.1");
            // If boot_id cannot be read, or the file is empty, an empty string is sent.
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
            jSONObject.put("t1", this.bootId);
            this.deviceInfoA = DeviceInfoUtil.getT2();
            jSONObject.put("t2", this.deviceInfoA);
            this.deviceInfoB = DeviceInfoUtil.getT3();
            jSONObject.put("t3", this.deviceInfoB);
            this.deviceInfoC = DeviceInfoUtil.getS1();
            jSONObject.put("s1", this.deviceInfoC);
            this.deviceInfoD = DeviceInfoUtil.getS2();
            jSONObject.put("s2", this.deviceInfoD);
            this.deviceInfoE = DeviceInfoUtil.getS3();
            jSONObject.put("s3", this.deviceInfoE);
            this.deviceInfoF = DeviceInfoUtil.getS4();
            jSONObject.put("s4", this.deviceInfoF);
            jSONObject.put("uuid", DeviceInfoUtil.getUuid(context));
            // android_id is always sent as an empty string.
            jSONObject.put("android_id", "");
            jSONObject.put("hostname", DeviceInfoUtil.getHostname());
            try {
                // The lookup runs only while the shared cache is empty. A limited-tracking device
                // or a failed lookup stores null, so the next request tries again.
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
            jSONObject.put("gaid", this.gaid);
            this.oaid = GaidCache.getOaid(context);
            jSONObject.put("oaid", this.oaid);
            // The JSON text is sent as UTF-8 bytes.
            byte[] bytes = jSONObject.toString().getBytes("utf-8");
            // If encoding fails, an empty array is encrypted instead.
            byte[] bArr = new byte[0];
            try {
                bArr = PayloadCodec.encode(bytes);
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            this.cachedPayload = DeviceInfoUtil.encrypt(bArr, PayloadCodec.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes());
        } catch (Throwable th4) {
        }
        return this.cachedPayload;
    }
}
