/*
 * Names the option-map keys that serial port settings are read from; getKey returns the exact
 * string looked up in a device's options.
 */
package com.melnenix.iotgateway.core.serial;

public enum DefaultSerialDeviceParameter {
    Name("name"),
    Baudrate("baudrate"),
    DataBits("dataBits"),
    StopBits("stopBits"),
    Parity("parity"),
    Timeout("timeout");

    private final String key;

    DefaultSerialDeviceParameter(String key) {
        this.key = key;
    }

    public String getKey(){
        return key;
    }
}
