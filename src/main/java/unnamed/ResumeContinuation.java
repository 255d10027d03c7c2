/*
 * Continuation for ClientHolder.run, keeping its locals and iterator in fields across suspension
 * points. On resume it records the result, sets the top bit of label, and calls run again with
 * itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class ResumeContinuation extends ScopedJob {
    // State kept across suspension points
    public ClientHolder savedHolder;
    public Object savedObject;
    public Serializable savedSerializable;
    public Object savedValue;
    public EntryState savedEntry;
    public Iterator iterator;
    public Object lastInput;
    public int label;
    public final ClientHolder host;

    public ResumeContinuation(ClientHolder host, ScopedJob scopedJob) {
        super(scopedJob);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.run(this);
    }
}
