package unnamed;

import java.io.IOException;

/**
  * An operation on two arguments that may fail with an {@link IOException}.
  */
public interface IoBiConsumer {

    /**
      * Performs this operation on the given arguments.
      *
      * @param t the first input argument
      * @param u the second input argument
      */
    void accept(Object t, Object u) throws IOException;
}
