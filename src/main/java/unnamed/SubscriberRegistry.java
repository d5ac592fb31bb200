/*
 * Keeps a map from event key (boxed parameter type plus tag) to the subscriptions listening for
 * that key. registerSubscriber reflects over a listener's class and its superclasses, stopping at
 * framework classes. It turns each @Subscriber method with exactly one parameter into a
 * SubscriberMethod and adds it through addSubscriber, which skips duplicates. unregister removes a
 * listener's subscriptions, plus any whose referent is gone, from every list and drops lists left
 * empty. The map is supplied by the caller, so the registry reads and changes that same instance.
 */
package unnamed;

import com.teltavik.reader.eventbus.Subscriber;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubscriberRegistry {

    public Map<EventKey, CopyOnWriteArrayList<EventSubscription>> mSubcriberMap;

    public SubscriberRegistry(Map<EventKey, CopyOnWriteArrayList<EventSubscription>> map) {
        mSubcriberMap = map;
    }

    /**
     * 注册线程订阅者
     *
     * @return isForce 为 true 且找到订阅方法时返回 true
     */
    public boolean registerSubscriber(Object objectListener, boolean isForce) {
        // The map is checked before any reflection, so a registry built with null fails fast on
        // registration.
        if (null == mSubcriberMap) {
            throw new NullPointerException("the mSubcriberMap is null. ");
        }
        boolean hasThreadMode = false;
        Class objectClass = objectListener.getClass();
        /** 遍历查找对象中是否实现线程模式 */
        while (objectClass != null && !isSystemClass(objectClass.getName())) {
            // getDeclaredMethods includes private methods but not inherited ones, which is why the
            // loop climbs through superclasses.
            Method[] methods = objectClass.getDeclaredMethods();
            for (int i = 0; i < methods.length; ++i) {
                Method method = methods[i];
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null) //是线程方法
                {
                    /*判断方法参数类型合法性*/
                    Class[] paramClass = method.getParameterTypes();
                    // Annotated methods with zero or several parameters are silently ignored.
                    if (paramClass != null && paramClass.length == 1) {
                        /*注册响应方法*/
                        Class param = paramClass[0];
                        // Boxes primitive types so a primitive parameter shares a
                        // key with its wrapper type.
                        Class wrapperClass = toWrapperClass(param);
                        // Boxing the type means a method taking int and one taking Integer share
                        // the same key.
                        EventKey key = new EventKey(wrapperClass, annotation.tag());
                        SubscriberMethod subscriberMethod = new SubscriberMethod(method, key, annotation.mode());
                        addSubscriber(key, subscriberMethod, objectListener);
                        hasThreadMode = true;
                    }
                }
            }
            // Climbing stops at the first java., javax. or android. class, so framework base
            // classes such as Object are never scanned.
            objectClass = objectClass.getSuperclass();
        }
        // With isForce false this always returns false, even when methods were registered.
        return isForce && hasThreadMode;
    }


    public final void addSubscriber(EventKey eventKey, SubscriberMethod subscriberMethod, Object object) {
        CopyOnWriteArrayList<EventSubscription> subscriberList = mSubcriberMap.get(eventKey);/*同一个类一个Event只能保存一个*/
        // A new list is only put into the map after a subscription is added, so a duplicate never
        // leaves an empty list behind.
        if (subscriberList == null) {
            subscriberList = new CopyOnWriteArrayList<>();
        }
        EventSubscription subscription = new EventSubscription(object, subscriberMethod);
        if (subscriberList.contains(subscription)) //已经注册过，不再重复注册
        {
            return;
        }
        subscriberList.add(subscription);
        // Putting the list back is needed for a newly created list and is harmless for an existing
        // one.
        mSubcriberMap.put(eventKey, subscriberList);
    }

    public void unregister(Object subscriber) {
        Iterator<CopyOnWriteArrayList<EventSubscription>> iterator = mSubcriberMap.values().iterator();
        while (iterator.hasNext()) {
            CopyOnWriteArrayList<EventSubscription> subscribers = iterator.next();
            if (subscribers != null) {
                // Removals are collected first and applied with removeAll, because a
                // CopyOnWriteArrayList iterator does not support remove.
                List markToDelete = new LinkedList<>();
                Iterator<EventSubscription> eachSubscriber = subscribers.iterator();
                while (eachSubscriber.hasNext()) {
                    EventSubscription currentSubscriber = eachSubscriber.next();
                    Object currentObject = currentSubscriber.ref.get();
                    // A null referent is also removed, so entries whose object is gone are pruned
                    // whenever any subscriber unregisters.
                    if (isEqual(currentObject, subscriber) || currentObject == null) {
                        markToDelete.add(currentSubscriber);
                    }
                }
                subscribers.removeAll(markToDelete);
            }
            // Empty lists are dropped through the map's value iterator, which removes the matching
            // key.
            if (subscribers == null || subscribers.size() == 0) {
                iterator.remove();
            }
        }
    }

    public final boolean isEqual(Object target, Object obj2) {
        // Returns false for a null target, so null referents are handled only by the separate null
        // check in unregister.
        return target != null && target.equals(obj2);
    }


    /**
     * 基本数据类型转包装类
     */
    public final Class<?> toWrapperClass(Class<?> clazz) {
        // Only the eight primitive types are mapped; any other class, such as String, is returned
        // unchanged.
        if (clazz.equals(boolean.class)) {
            clazz = Boolean.class;
        } else if (clazz.equals(int.class)) {
            clazz = Integer.class;
        } else if (clazz.equals(float.class)) {
            clazz = Float.class;
        } else if (clazz.equals(double.class)) {
            clazz = Double.class;
        } else if (clazz.equals(long.class)) {
            clazz = Long.class;
        } else if (clazz.equals(short.class)) {
            clazz = Short.class;
        } else if (clazz.equals(byte.class)) {
            clazz = Byte.class;
        } else if (clazz.equals(char.class)) {
            clazz = Character.class;
        }
        return clazz;
    }

    public final boolean isSystemClass(String className) {
        return className.startsWith("java.")
                || className.startsWith("javax.")
                || className.startsWith("android.");
    }

}
