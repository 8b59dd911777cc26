/*
 * Maps an inflated layout's resource id to the binding class that wraps its view tree, so the data
 * binding runtime can build the right binding for any layout in this table. Each branch passes the
 * component and the root view straight to that binding's public constructor, which finds the child
 * views and schedules the first rebind.
 */
package androidx.databinding;

import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.*;

/** The app's layout-to-binding table, which the data binding build generates under this name. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_clay_works:
                return new ActivityClayWorksBinding(bindingComponent, view);
            case R.layout.activity_tutorial_detail:
                return new ActivityTutorialDetailBinding(bindingComponent, view);
            case R.layout.activity_tutorial_list:
                return new ActivityTutorialListBinding(bindingComponent, view);
            case R.layout.activity_video:
                return new ActivityVideoBinding(bindingComponent, view);
            case R.layout.fragment_tab_three:
                return new FragmentTabThreeBinding(bindingComponent, view);
            case R.layout.item_gallery:
                return new ItemGalleryBinding(bindingComponent, view);
            case R.layout.item_tutorial:
                return new ItemTutorialBinding(bindingComponent, view);
            case R.layout.item_tutorial_text:
                return new ItemTutorialTextBindingImpl(bindingComponent, view);
            case R.layout.item_works:
                return new ItemWorksBindingImpl(bindingComponent, view);
            // Layouts outside this table get no binding, and the caller receives null rather than
            // an exception.
            default:
                return null;
        }
    }
}
