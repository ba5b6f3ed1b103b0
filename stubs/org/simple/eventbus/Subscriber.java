// Stand-in for AndroidEventBus (org.simple.eventbus, not served by Maven Central): marks a one-argument
// method that receives the posted events of its parameter's type.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    ThreadMode mode() default ThreadMode.MAIN;
}
