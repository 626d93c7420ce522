/*
 * Turns a class name into a c_2 instance by reflection, wrapping each failure in an unchecked
 * exception.
 */
package r5;

import java.lang.reflect.InvocationTargetException;

/**
 * Loads a module class by name and instantiates it through its no-argument constructor.
 */
@Deprecated
public final class e_2 {

    public static c_2 a(String className) {
        Class<?> clazz;
        try {
            // Class.forName loads and initialises the class through the caller's class loader, and
            // an unknown name becomes an IllegalArgumentException.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            // Needs an accessible no-argument constructor, and an exception thrown inside that
            // constructor arrives as InvocationTargetException before b wraps it again.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            b(clazz, e);
            // b always throws, but its void return leaves module unassigned as far as the compiler
            // can tell, so this unreachable throw ends the branch.
            throw null;
        } catch (IllegalAccessException e) {
            b(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            b(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            b(clazz, e);
            throw null;
        }

        // A loaded class that is not a c_2 is rejected with a RuntimeException naming the created
        // object.
        if (!(module instanceof c_2)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }

        return (c_2) module;
    }

    public static void b(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
