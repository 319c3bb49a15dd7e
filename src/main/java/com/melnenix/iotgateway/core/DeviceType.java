/*
 * Enumerates device kinds, each with a fixed privacy flag set by its constructor argument and read
 * through isPrivateData.
 */
package com.melnenix.iotgateway.core;

public enum DeviceType {
    Camera(true),
    ModbusSlave(false),
    SerialPort(true),
    Sensor(true),
    NmeaSentence(false),
    PanelMonitor(true)
    ;
    private final boolean privateData;

    DeviceType(boolean privateData){
        this.privateData = privateData;
    }

    public boolean isPrivateData() {
        return privateData;
    }
}
