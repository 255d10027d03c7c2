package unnamed;

public interface ObjectFilter extends Invoker, ValueTransformer {
    boolean accepts(Object obj);
}
