package unnamed;

public interface Transformer3 {
   /**
    * Maps one size specification to another; the input is passed in whole.
    */
   SizeSpec transform(SizeSpec size);
}
