package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded resource held by Glide: Glide's own Resource interface under the name the decoders use.
 */
public interface PointValue extends Resource {
}
