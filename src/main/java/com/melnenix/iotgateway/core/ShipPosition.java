/*
 * Read-only view of a ship position fix: coordinates, heading, speed, course, depth, read time and
 * zone.
 */
package com.melnenix.iotgateway.core;

public interface ShipPosition {

     double getLatitude();

     double getLongitude();

     double getHeading();

     double getSpeed();

     String getShipId();

     Long getReadDate();

     String getZoneId();

     double getDepth();

     double getCourse();

}
