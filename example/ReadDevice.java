/*
 * Reads a Device from the JSON file named by the first argument and prints its id, type, whether
 * that type is private data, options, actual data, and a SerialCommInterfaceImpl built from it.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melnenix.iotgateway.core.Device;
import com.melnenix.iotgateway.core.serial.SerialCommInterfaceImpl;

import java.io.File;
import java.util.Optional;

public class ReadDevice {
    public static void main(String[] args) throws Exception {
        // With no argument, args[0] throws ArrayIndexOutOfBoundsException before any file is read.
        Device device = new ObjectMapper().readValue(new File(args[0]), Device.class);
        System.out.println("id: " + device.getId());
        System.out.println("type: " + device.getDeviceType());
        System.out.println("private data: " + device.getDeviceType().isPrivateData());
        // An absent options map prints as "null" through orElse(null).
        System.out.println("options: " + device.getOptions().orElse(null));
        System.out.println("actual data: " + device.getActualData());
        System.out.println("serial port: " + new SerialCommInterfaceImpl(Optional.of(device)));
    }
}
