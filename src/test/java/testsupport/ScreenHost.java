package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.activity.BaseActivity;

/**
 * Test support, not a test: an activity of the app's own base class that shows one screen (a
 * fragment that builds its Dagger component from the given graph), laid out at a phone's size, and
 * reads the texts that it shows, top to bottom. Pictures (agency and airline logos) go through the
 * graph's client, as TravelApp.initFresco sets it up.
 */
public class ScreenHost extends BaseActivity {

    public static List<String> show(AppComponent component, Fragment fragment) {
        // Fresco is set up once per process; later calls keep the client of the first component
        // shown.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(component.application(),
                    OkHttpImagePipelineConfigFactory.newBuilder(component.application(), component.defaultOkHttpClient()).build());
        }
        // setup() runs create, start, resume and visible, so the activity has a window for the
        // fragment.
        ScreenHost host = Robolectric.buildActivity(ScreenHost.class).setup().get();
        // commitNow adds the fragment before returning, so its views exist for the idle and the
        // measure below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work posted to the main looper before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = host.getWindow().getDecorView();
        // Measured and laid out by hand at exactly 720 by 1500 px, so views get the size of a
        // phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1500);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; order is that of the view tree, depth first, children in index
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
