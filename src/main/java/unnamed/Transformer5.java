/*
 * One method that maps a PointValue under given Options to a PointValue.
 */
package unnamed;

public interface Transformer5 {
    PointValue transform(PointValue pr, Options options);
}
