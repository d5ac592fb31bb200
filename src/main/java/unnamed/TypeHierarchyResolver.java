/*
 * Expands an event key into one key per type in the posted item's runtime hierarchy, all with the
 * key's tag. Each class from the concrete type up to Object is listed, and right after each come
 * its interfaces and their super-interfaces, depth first. So a listener registered for a supertype
 * or interface also matches.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class TypeHierarchyResolver implements ItemExpander {

    @Override
    public List<EventKey> expand(EventKey key, Object item) {
        Class<?> type = item.getClass();
        List<EventKey> typeHierarchy = new LinkedList<EventKey>();
        while (type != null) {
            typeHierarchy.add(new EventKey(type, key.tag));
            // Add interfaces to the list
            addInterfaces(typeHierarchy, type, key.tag);
            type = type.getSuperclass();
        }
        return typeHierarchy;
    }

    public final void addInterfaces(List<EventKey> typeHierarchy, Class<?> clazz, String tag) {
        if (clazz == null)
            return;

        for (Class<?> interfaceType : clazz.getInterfaces()) {
            EventKey interfaceKey = new EventKey(interfaceType, tag);
            // EventKey equality decides what is already listed. An interface seen earlier is
            // skipped, together with its super-interfaces, so each interface appears once.
            if (!typeHierarchy.contains(interfaceKey)) {
                typeHierarchy.add(interfaceKey);
                addInterfaces(typeHierarchy, interfaceType, tag);
            }
        }
    }

}
