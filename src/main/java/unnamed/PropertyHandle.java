package unnamed;

/** A delegated property of a screen (its view binding), as the binding delegate is asked for it. */
public interface PropertyHandle extends PropertyDescriptor {
}
