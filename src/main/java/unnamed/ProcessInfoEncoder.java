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
        ProcessBase process = (ProcessBase) obj;
        ObjectEncoderContext encoderCtx = (ObjectEncoderContext) obj2;
        encoderCtx.add(PROCESS_NAME_KEY, ((ProcessInfo) process).name);
        encoderCtx.add(PID_KEY, ((ProcessInfo) process).pid);
        encoderCtx.add(IMPORTANCE_KEY, ((ProcessInfo) process).importance);
        encoderCtx.add(DEFAULT_PROCESS_KEY, ((ProcessInfo) process).defaultProcess);
    }
}
