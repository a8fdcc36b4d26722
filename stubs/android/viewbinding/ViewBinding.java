// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact the data binding
// library 9.x implements is not served here).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
