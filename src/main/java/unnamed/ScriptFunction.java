/*
 * User-defined script function holding parameter names, body statements and the scope it was
 * created in. A call opens a child of that scope and binds each parameter to an argument evaluated
 * in the caller's scope. It then evaluates statements in order until one yields a ReturnValue.
 * copy gives a function with its own lists but the same scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptFunction extends NamedFunction {
    public final ArrayList body;
    public final ArrayList argNames;
    public final SupplierHolder scope;

    public ScriptFunction(ScriptFunction function) {
        super(function.name);
        // Copies both lists, so changing one function's lists leaves the other's alone; the scope
        // object is shared.
        argNames = new ArrayList(function.argNames.size());
        argNames.addAll(function.argNames);
        body = new ArrayList(function.body.size());
        body.addAll(function.body);
        scope = function.scope;
    }

    public ScriptFunction(String str, ArrayList arrayList, List list, SupplierHolder scope) {
        super(str);
        argNames = new ArrayList();
        this.scope = scope;

        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while(it.hasNext()) {
                // Each parameter entry must be a ScriptValue; its asString form becomes the name.
                argNames.add(((ScriptValue)it.next()).asString());
            }
        }

        body = new ArrayList(list);
    }

    @Override
    public final ScriptValue call(SupplierHolder thisObj, List list) {
        // A fresh child per call keeps one call's bindings out of another's.
        SupplierHolder child = this.scope.newChild();

        int i = 0;
        do {
            // Arguments beyond the parameter count are never evaluated.
            if (i >= this.argNames.size()) {
                Iterator statements = this.body.iterator();

                ScriptValue result;
                do {
                    if (!statements.hasNext()) {
                        // Reaching the end of the body without a return yields undefined.
                        return ScriptValue.UNDEFINED;
                    }

                    ScriptValue statement = (ScriptValue)statements.next();
                    ScriptRuntime runtime = (ScriptRuntime)child.evaluator;
                    result = runtime.evaluate(child, statement);
                    // A ControlValue result makes the same statement run a second time before the
                    // loop checks for a return.
                    if (result instanceof ControlValue) {
                        result = runtime.evaluate(child, statement);
                    }
                } while(!(result instanceof ReturnValue));

                return ((ReturnValue)result).value;
            }

            // Arguments are evaluated in the caller's scope; missing ones stay undefined
            if (i < list.size()) {
                String arg = (String)this.argNames.get(i);
                ScriptValue value = (ScriptValue)list.get(i);
                child.declare(arg, ((ScriptRuntime)thisObj.evaluator).evaluate(thisObj, value));
            } else {
                child.declare((String)this.argNames.get(i), ScriptValue.UNDEFINED);
            }

            ++i;
        } while(true);
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }
}
