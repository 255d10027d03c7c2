/*
 * Encoder that writes a process record into the given encoder context as four named fields:
 * processName, pid, importance and defaultProcess. The field descriptors are created once and
 * shared, and callers use the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require obj to be a ProcessDetails and obj2 to be an ObjectEncoderContext; any
        // other type throws ClassCastException.
        ProcessDetails process = (ProcessDetails) obj;
        ObjectEncoderContext encoderCtx = (ObjectEncoderContext) obj2;
        encoderCtx.add(PROCESS_NAME_KEY, process.processName);
        encoderCtx.add(PID_KEY, process.pid);
        encoderCtx.add(IMPORTANCE_KEY, process.importance);
        encoderCtx.add(DEFAULT_PROCESS_KEY, process.isDefaultProcess);
    }
}
