/*
 * Holds one serial port's settings, starting from fixed defaults (COM1, 9600 baud, 8 data bits, 1
 * stop bit, parity 0, timeout 1000). The Optional<Device> constructor overwrites all six settings
 * from the device's option map, using the keys in DefaultSerialDeviceParameter. Setters can change
 * any setting afterwards. Equality and hashing cover the name, baud rate, data bits, stop bits and
 * parity, but not the timeout.
 */
package com.melnenix.iotgateway.core.serial;

import com.melnenix.iotgateway.core.Device;

import java.util.Objects;
import java.util.Optional;

public class SerialCommInterfaceImpl implements SerialCommInterface {
    protected String name = "COM1";
    protected int baudrate = 9600;
    protected int dataBits = 8;
    protected int stopBits = 1;
    protected int parity = 0;
    protected int timeout = 1000;

    /**
     * Keeps the field defaults unchanged.
     */
    public SerialCommInterfaceImpl() {
    }

    public SerialCommInterfaceImpl(Optional<Device> serialPort) {
        setDefaultParameters(serialPort);
    }

    /**
     * With an empty Optional, the field initialisers stand. Each numeric option is read through
     * toString and then Integer.valueOf, so an Integer 19200 and a String "19200" both give 19200.
     * A missing key gives the literal default, and text that is not an integer throws
     * NumberFormatException.
     */
    private void setDefaultParameters(Optional<Device> serialPort) {
        if(serialPort.isPresent()){
            Device serialDevice = serialPort.get();
            // The name falls back to the device id rather than COM1, and a name option that is not
            // a String makes the cast throw ClassCastException.
            this.name = (String)serialDevice.getOptionOrDefault(DefaultSerialDeviceParameter.Name.getKey(), serialDevice.getId());
            this.baudrate = Integer.valueOf(serialDevice.getOptionOrDefault(DefaultSerialDeviceParameter.Baudrate.getKey(), 9600).toString());
            this.dataBits = Integer.valueOf(serialDevice.getOptionOrDefault(DefaultSerialDeviceParameter.DataBits.getKey(), 8).toString());
            this.stopBits = Integer.valueOf(serialDevice.getOptionOrDefault(DefaultSerialDeviceParameter.StopBits.getKey(), 1).toString());
            this.parity = Integer.valueOf(serialDevice.getOptionOrDefault(DefaultSerialDeviceParameter.Parity.getKey(), 0).toString());
            this.timeout = Integer.valueOf(serialDevice.getOptionOrDefault(DefaultSerialDeviceParameter.Timeout.getKey(), 1000).toString());
        }
    }

    @Override
    public int getBaudrate() {
        return baudrate;
    }

    @Override
    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    @Override
    public int getDataBits() {
        return dataBits;
    }

    @Override
    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
    }

    @Override
    public int getStopBits() {
        return stopBits;
    }

    @Override
    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
    }

    @Override
    public int getParity() {
        return parity;
    }

    @Override
    public void setParity(int parity) {
        this.parity = parity;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SerialCommInterfaceImpl{" +
                "name='" + name + '\'' +
                ", baudrate=" + baudrate +
                ", dataBits=" + dataBits +
                ", stopBits=" + stopBits +
                ", parity=" + parity +
                ", timeout=" + timeout +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SerialCommInterfaceImpl)) return false;
        SerialCommInterfaceImpl that = (SerialCommInterfaceImpl) o;
        // Timeout is left out both here and in hashCode, so the two stay consistent: ports that
        // differ only in timeout compare equal.
        return baudrate == that.baudrate &&
                dataBits == that.dataBits &&
                stopBits == that.stopBits &&
                parity == that.parity &&
                name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, baudrate, dataBits, stopBits, parity);
    }
}
