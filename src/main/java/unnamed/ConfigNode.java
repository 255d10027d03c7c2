/*
 * Describes a node in a tree of configuration entries whose names and children are addressed by
 * index, with indexOf mapping a name back.
 */
package unnamed;

import java.util.List;

public interface ConfigNode {

    String getName(int index);

    List getKeys();

    ConfigNode getChild(int index);

    int indexOf(String name);

    List getChildren(int index);

    boolean isLeaf();

    boolean isEnabled();

    String getTypeName();

    boolean isSet(int index);

    AbstractComponentBase getOptions();

    int size();
}
