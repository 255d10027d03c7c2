/*
 * Builds one component or span object per call, with the variety fixed by kind at construction.
 * Most branches take a PlaybackState from holder.sourceA, and some also read a value from context
 * through a ComponentFields key. Kinds 3 and 7 use neither input. Kind 8 and every unlisted kind,
 * negative ones included, go to the default branch.
 */
package unnamed;

public final class ComponentFactory {
    public final int kind;

    public ComponentFactory(int type) {
        this.kind = type;
    }

    public final Object create(MultiHolder holder, ComponentContext context) {
        switch (this.kind) {
            case 0: {
                PlaybackState state = (PlaybackState) holder.sourceA;
                return new LabelComponent(state, 0);
            }
            case 1: {
                PlaybackState state = (PlaybackState) holder.sourceA;
                return new IconComponent(state);
            }
            case 2: {
                PlaybackState state = (PlaybackState) holder.sourceA;
                return new ImageComponent(state);
            }
            case 3: {
                return new TextStyleSpan(0);
            }
            case 4: {
                // LEVEL must hold an Integer here, because a null value throws when it is unboxed.
                int value = ((Integer) ComponentFields.LEVEL.get(context)).intValue();
                PlaybackState state = (PlaybackState) holder.sourceA;
                return new CounterComponent(state, value);
            }
            case 5: {
                String text = (String) ComponentFields.TEXT.get(context);
                Clock clock = (Clock) holder.sourceC;
                PlaybackState state = (PlaybackState) holder.sourceA;
                return new TextComponent(state, text, clock);
            }
            case 6: {
                Object type = ComponentFields.LIST_TYPE.get(context);
                PlaybackState state = (PlaybackState) holder.sourceA;
                // Bullet lists get a level-based bullet span, and any other list type gets a
                // numbered label. For example, ITEM_NUMBER 3 gives "3." followed by a no-break
                // space, and a null number becomes the text "null.".
                if (ListType.BULLET == type) {
                    return new BulletItemSpan(state, (Integer) ComponentFields.BULLET_LEVEL.get(context));
                }
                String num = String.valueOf(ComponentFields.ITEM_NUMBER.get(context));
                return new IndentedLabelSpan(state, num + ".\u00A0");
            }
            case 7: {
                return new TextStyleSpan(1);
            }
            default: {
                PlaybackState state = (PlaybackState) holder.sourceA;
                return new LabelComponent(state, 1);
            }
        }
    }
}
