/*
 * Tests that Jackson reads a JSON object into a BaseDeviceImpl with every field set, and how
 * option lookups behave. The lookups are checked for a device with no options map, for a missing
 * key, and for a key whose JSON value is null.
 */
package com.melnenix.iotgateway.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.*;

class DeviceTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsDeviceFromJson() throws Exception {
        // The deviceType string "SerialPort" becomes DeviceType.SerialPort by constant name.
        Device device = mapper.readValue("""
                {"id": "port-1", "deviceType": "SerialPort", "title": "GPS", "description": "Bridge GPS",
                 "options": {"baudrate": 4800, "name": "/dev/ttyUSB0"}, "actualData": "idle"}
                """, Device.class);

        assertInstanceOf(BaseDeviceImpl.class, device);
        assertEquals("port-1", device.getId());
        assertEquals(DeviceType.SerialPort, device.getDeviceType());
        assertTrue(device.getDeviceType().isPrivateData());
        assertEquals("GPS", device.getTitle());
        assertEquals("Bridge GPS", device.getDescription());
        // Jackson reads 4800 as an Integer, so the map equals one built from int literals.
        assertEquals(Optional.of(Map.of("baudrate", 4800, "name", "/dev/ttyUSB0")), device.getOptions());
        assertEquals("idle", device.getActualData());
    }

    @Test
    void optionLookupWithoutOptionsGivesDefault() throws Exception {
        Device device = mapper.readValue("{\"id\": \"cam-1\", \"deviceType\": \"Camera\"}", Device.class);

        assertEquals(Optional.empty(), device.getOptions());
        assertEquals(Optional.empty(), device.getOption("fps"));
        // With no options map at all, getOptionOrDefault falls back to 25.
        assertEquals(25, device.getOptionOrDefault("fps", 25));
    }

    @Test
    void optionLookupForAbsentAndNullKeys() throws Exception {
        // deviceType is left out here, so only id and options are set.
        Device device = mapper.readValue(
                "{\"id\": \"cam-1\", \"options\": {\"fps\": 30, \"codec\": null}}", Device.class);

        assertEquals(Optional.of(30), device.getOption("fps"));
        assertEquals(30, device.getOptionOrDefault("fps", 25));
        assertEquals(Optional.empty(), device.getOption("width"));
        assertEquals(640, device.getOptionOrDefault("width", 640));
        // A key present with a null value gives an empty getOption, yet getOptionOrDefault returns
        // that null instead of "h264". The default applies only to absent keys.
        assertEquals(Optional.empty(), device.getOption("codec"));
        assertNull(device.getOptionOrDefault("codec", "h264"));
    }
}
