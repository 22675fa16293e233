// Stand-in for Realm Java's io.realm.annotations.PrimaryKey. Target FIELD only, so that Kotlin puts
// it on the backing field of a constructor property; the in-memory store reads it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
