// Stand-in for Icepick's @State (Icepick is not served here). Marks a field saved by the
// class's <Target>$$Icepick injector, which is in the source tree already.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
