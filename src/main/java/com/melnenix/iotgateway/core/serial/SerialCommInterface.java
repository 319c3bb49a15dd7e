/*
 * Get/set contract for a serial port's settings: a port name plus baud rate, data bits, stop bits,
 * parity and timeout, all held as plain ints.
 */
package com.melnenix.iotgateway.core.serial;

public interface SerialCommInterface {
    int getBaudrate();

    void setBaudrate(int baudrate);

    int getDataBits();

    void setDataBits(int dataBits);

    int getStopBits();

    void setStopBits(int stopBits);

    int getParity();

    void setParity(int parity);

    int getTimeout();

    void setTimeout(int timeout);

    String getName();

    void setName(String name);
}
