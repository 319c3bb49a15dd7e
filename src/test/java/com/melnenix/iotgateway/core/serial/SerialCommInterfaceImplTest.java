/*
 * Tests how SerialCommInterfaceImpl takes its port settings from a device's options. Integer and
 * numeric-string values both parse, and absent keys or an empty device give defaults. A key mapped
 * to null throws, and equality ignores only the timeout. Devices are read from JSON with Jackson
 * and passed in an Optional.
 */
package com.melnenix.iotgateway.core.serial;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melnenix.iotgateway.core.Device;
import org.junit.jupiter.api.Test;

import java.util.Optional;

import static org.junit.jupiter.api.Assertions.*;

class SerialCommInterfaceImplTest {
    /**
     * Always returns a present Optional; the empty case is built directly in
     * absentKeysGiveDefaults.
     */
    private static Optional<Device> device(String json) throws Exception {
        return Optional.of(new ObjectMapper().readValue(json, Device.class));
    }

    /**
     * Checks all six settings in one call through the port's getters.
     */
    private static void assertSettings(SerialCommInterfaceImpl port, String name, int baudrate, int dataBits,
                                       int stopBits, int parity, int timeout) {
        assertEquals(name, port.getName());
        assertEquals(baudrate, port.getBaudrate());
        assertEquals(dataBits, port.getDataBits());
        assertEquals(stopBits, port.getStopBits());
        assertEquals(parity, port.getParity());
        assertEquals(timeout, port.getTimeout());
    }

    @Test
    void settingsFromIntegerAndStringOptions() throws Exception {
        SerialCommInterfaceImpl port = new SerialCommInterfaceImpl(device("""
                {"id": "port-1", "deviceType": "SerialPort", "options": {"name": "/dev/ttyUSB0",
                 "baudrate": 19200, "dataBits": "7", "stopBits": 2, "parity": "2", "timeout": 500}}
                """));

        // dataBits "7" and parity "2" arrive as JSON strings yet read back as ints 7 and 2.
        assertSettings(port, "/dev/ttyUSB0", 19200, 7, 2, 2, 500);
    }

    @Test
    void absentKeysGiveDefaults() throws Exception {
        // With an empty options map the name falls back to the device id, "port-1". With no device
        // it is "COM1". The defaults are 9600 baud, 8 data bits, 1 stop bit, parity 0 and timeout
        // 1000 in both cases.
        assertSettings(new SerialCommInterfaceImpl(device("{\"id\": \"port-1\", \"options\": {}}")),
                "port-1", 9600, 8, 1, 0, 1000);
        assertSettings(new SerialCommInterfaceImpl(Optional.empty()), "COM1", 9600, 8, 1, 0, 1000);
    }

    @Test
    void optionMappedToNullThrows() throws Exception {
        Optional<Device> device = device("{\"id\": \"port-1\", \"options\": {\"baudrate\": null}}");

        // A key present with a null value gets no default; construction throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new SerialCommInterfaceImpl(device));
    }

    @Test
    void equalityIgnoresTimeoutOnly() throws Exception {
        SerialCommInterfaceImpl fast = new SerialCommInterfaceImpl(device("{\"id\": \"p\", \"options\": {\"timeout\": 10}}"));
        SerialCommInterfaceImpl slow = new SerialCommInterfaceImpl(device("{\"id\": \"p\", \"options\": {\"timeout\": 99}}"));
        SerialCommInterfaceImpl other = new SerialCommInterfaceImpl(device("{\"id\": \"p\", \"options\": {\"parity\": 1}}"));

        // Timeouts 10 and 99 differ, yet the ports are equal with equal hash codes. Parity 1
        // against the default 0 makes them unequal.
        assertEquals(fast, slow);
        assertEquals(fast.hashCode(), slow.hashCode());
        assertNotEquals(fast, other);
    }
}
