/*
 * A function reference whose name is the simple class name of its bound target, worked out again
 * on each getName call. asCallable returns the object itself after touching
 * ReflectionSupport.INSTANCE, which throws NullPointerException if that field is null.
 */
package unnamed;

public final class ObjectTypeProvider extends FunctionReferenceBase implements AppCallback {
    @Override
    public final Object getName() {
        return this.target.getClass().getSimpleName();
    }

    @Override
    public final CallableRef asCallable() {
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    public ObjectTypeProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
