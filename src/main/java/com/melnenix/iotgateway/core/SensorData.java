/*
 * Read-only view of one sensor reading: ship, device, zone, read time, read code, parsed numeric
 * value with unit, and raw text.
 */
package com.melnenix.iotgateway.core;

import java.math.BigDecimal;

public interface SensorData {
    String getShipId();

    String getDeviceId();

    Long getReadDate();

    String getZoneId();

    String getReadCode();

    BigDecimal getParsedData();

    String getUnit();

    String getRawData();
}
