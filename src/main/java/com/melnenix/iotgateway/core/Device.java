/*
 * Describes a configurable device: an id, a type, a title, a description, an optional option map
 * and an untyped current value. The two default methods read single entries from the option map
 * and fall back when the map is absent.
 */
package com.melnenix.iotgateway.core;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;
import java.util.Optional;

/**
 * Jackson builds a BaseDeviceImpl whenever JSON is read into this interface type.
 */
@JsonDeserialize(as = BaseDeviceImpl.class)
public interface Device {
    String getId();

    void setId(String id);

    DeviceType getDeviceType();

    void setDeviceType(DeviceType deviceType);

    String getTitle();

    void setTitle(String title);


    String getDescription();

    void setDescription(String description);

    Optional<Map<String, Object>> getOptions();

    void setOptions(Map<String, Object> options);

    void setActualData(Object actualData);

    Object getActualData();

    default Object getOptionOrDefault(String option, Object defaultValue) {
        if (getOptions().isPresent()) {
            return getOptions().get().getOrDefault(option, defaultValue);
        }
        return defaultValue;

    }

    /**
     * Gives an empty Optional both when the map is absent and when the key is missing or mapped to
     * null.
     */
    default Optional<Object> getOption(String option) {
        if (getOptions().isPresent()) {
            return Optional.ofNullable(getOptions().get().get(option));
        }
        return Optional.empty();

    }
}
