/*
 * Shared interface of the runtime's values. NULL is the same object as DEFAULT_VALUE, so an
 * identity check against either matches both, and numberValue and booleanValue default to asNumber
 * and asBoolean.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the measurement script runtime (null, undefined, number, string ...), converted the
 * JavaScript way.
 */
public interface ScriptValue {
    ScriptValue DEFAULT_VALUE = new NullValue();
    ScriptValue NULL = DEFAULT_VALUE;
    /**
     * Interface fields are static and final, so each constant is created once and shared by every
     * user.
     */
    ScriptValue UNDEFINED = new UndefinedValue();

    /**
     * A copy that later changes to this value don't reach; immutable values return themselves.
     */
    ScriptValue copy();

    String asString();

    Double asNumber();

    Boolean asBoolean();

    /**
     * Iterates the value's keys, or null when it has none.
     */
    Iterator keyIterator();

    ScriptValue invokeMethod(String name, SupplierHolder scope, ArrayList arguments);

    default Double numberValue() {
        return asNumber();
    }

    default Boolean booleanValue() {
        return asBoolean();
    }
}
