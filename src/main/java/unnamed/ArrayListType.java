package unnamed;

public final class ArrayListType extends ListDescriptor {

    public ArrayListType(ConfigNode elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }
}
