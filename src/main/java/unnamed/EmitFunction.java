/*
 * Function-reference adapter that calls Transformer2.transform with a value and a continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class EmitFunction extends AdaptedFunction implements Function3 {
    public static final EmitFunction INSTANCE = new EmitFunction(3, Transformer2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the receiver, p2 the value and p3 the continuation; transform's result is returned
        // unchanged.
        return ((Transformer2) p1).transform(p2, (Continuation) p3);
    }

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
