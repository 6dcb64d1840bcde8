/*
 * Describes the running app and device. DeviceId carries a fixed application id string and a
 * nested DeviceInfoBean, which reads most hardware and OS details from android.os.Build when it is
 * constructed. DeviceInfo has no initializer and starts null, and so do DeviceId and PushId in the
 * nested bean. A caller must therefore create a DeviceInfoBean, fill in those two ids and pass it
 * to setDeviceInfo before the object is complete. Every setter overwrites its default without
 * checks.
 */
package com.bribevel.client.model.bean;

import android.os.Build;

public class DeviceId {

    private String ApplicationId = "SJAPP1000000000000001";
    /**
     * Null until setDeviceInfo runs; this class never builds a DeviceInfoBean itself.
     */
    private DeviceInfoBean DeviceInfo;

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public DeviceInfoBean getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean DeviceInfo) {
        this.DeviceInfo = DeviceInfo;
    }

    /**
     * Field initializers run for each new instance, so the Build values are captured at
     * construction; changing them later needs the setters.
     */
    public static class DeviceInfoBean {

        private String AppVersion = "SJAPP1000000000000001ANDROID03";
        private String DeviceCpuArchitecture = Build.CPU_ABI;
        private String DeviceId;
        private String DeviceName = Build.MANUFACTURER;
        private String DeviceType = Build.MODEL;
        /**
         * Ip, Mac and RomVersion start as empty strings rather than null, so their getters return
         * non-null until a setter passes null.
         */
        private String Ip = "";
        private String Mac = "";
        /**
         * A fixed literal; unlike the Build-based fields beside it, it is not read from the
         * device.
         */
        private String OsName = "安卓";
        private String OsVersion = Build.VERSION.RELEASE;
        private String PushId;
        private String RomVersion = "";

        public String getAppVersion() {
            return AppVersion;
        }

        public void setAppVersion(String AppVersion) {
            this.AppVersion = AppVersion;
        }

        public String getDeviceCpuArchitecture() {
            return DeviceCpuArchitecture;
        }

        public void setDeviceCpuArchitecture(String DeviceCpuArchitecture) {
            this.DeviceCpuArchitecture = DeviceCpuArchitecture;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public String getIp() {
            return Ip;
        }

        public void setIp(String Ip) {
            this.Ip = Ip;
        }

        public String getMac() {
            return Mac;
        }

        public void setMac(String Mac) {
            this.Mac = Mac;
        }

        public String getOsName() {
            return OsName;
        }

        public void setOsName(String OsName) {
            this.OsName = OsName;
        }

        public String getOsVersion() {
            return OsVersion;
        }

        public void setOsVersion(String OsVersion) {
            this.OsVersion = OsVersion;
        }

        public String getPushId() {
            return PushId;
        }

        public void setPushId(String PushId) {
            this.PushId = PushId;
        }

        public String getRomVersion() {
            return RomVersion;
        }

        public void setRomVersion(String RomVersion) {
            this.RomVersion = RomVersion;
        }
    }
}
