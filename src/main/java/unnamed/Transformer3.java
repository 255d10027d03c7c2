/*
 * Maps one Material CornerSize to another through a single method.
 */
package unnamed;

public interface Transformer3 {
   com.google.android.material.shape.CornerSize transform(com.google.android.material.shape.CornerSize size);
}
