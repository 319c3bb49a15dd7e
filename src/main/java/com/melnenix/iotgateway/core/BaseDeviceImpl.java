/*
 * Mutable Device that keeps a device's id, type, title, description, options map and actual data
 * in protected fields, each set only through its setter. The tests read JSON into this class with
 * Jackson, which fills it through the no-argument constructor and the setters. getOptions wraps
 * the stored map in Optional, so a device without options gives an empty Optional rather than
 * null.
 */
package com.melnenix.iotgateway.core;

import java.util.Map;
import java.util.Optional;

public class BaseDeviceImpl implements Device {
    protected String id;
    protected DeviceType deviceType;
    protected String title;
    protected String description;
    protected Map<String, Object> options;
    protected Object actualData;

    /**
     * Leaves every field null until a setter or deserialization sets it.
     */
    public BaseDeviceImpl() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Optional<Map<String, Object>> getOptions() {
        // A null map gives Optional.empty(); otherwise the stored map reference itself is wrapped.
        return Optional.ofNullable(options);
    }

    @Override
    public void setOptions(Map<String, Object> options) {
        // Stores the given reference as is, null included.
        this.options = options;
    }

    @Override
    public void setActualData(Object actualData) {
        this.actualData = actualData;
    }

    @Override
    public Object getActualData() {
        return actualData;
    }
}
