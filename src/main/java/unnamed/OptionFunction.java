/*
 * Implements a script function whose result depends only on the option set at construction,
 * ignoring the scope and arguments. Option 0 returns the number 0, options 2 and 3 return the
 * function itself, and any other option returns EMPTY.
 */
package unnamed;

import java.util.List;

public final class OptionFunction extends NamedFunction {
    public final int option;

    public OptionFunction(String str, int i) {
        super(str);
        this.option = i;
    }

    @Override
    public final ScriptValue call(iI scope, List list) {
        switch (this.option) {
            case 0:
                return new NumberValue(0.0d);
            case 1:
                return ScriptValue.EMPTY;
            case 2:
            case 3:
                return this;
            default:
                return ScriptValue.EMPTY;
        }
    }
}
