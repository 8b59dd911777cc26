/*
 * Drives the real screens under Robolectric. A MainActivity built for each test supplies both the
 * asset JSON that sets the expected values and the starting point of every flow. Screens started
 * by a tap are captured as intents and built with open, and list rows are reached through the
 * shared recyclerView id. Images are compared by a single pixel once shown has waited for them,
 * and the video test polls the player's state in the same way.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.main.ClayWorksActivity;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.TutorialDetailActivity;
import com.brarefen.basics.ui.main.TutorialListActivity;
import com.brarefen.basics.ui.main.TutorialVideoActivity;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Scanner;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JzvdStd;

/** Native graphics, so that the pixels of a shown image tell which image it is. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /**
     * Declared first because the two fields below read their assets through it; in any other order
     * asset would be called on a null activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final JSONArray works = new JSONArray(asset("niantu_wallpaper_data.json"));
    private final JSONObject tutorials = new JSONObject(asset("niantu_data.json"));

    /**
     * Exists only to declare the checked exception that the asset calls in the field initializers
     * can throw.
     */
    public AppTest() throws Exception {
    }

    private String asset(String name) throws Exception {
        // Using the start of input as the delimiter makes the whole stream one token; an empty
        // asset has no token, so next throws.
        return new Scanner(main.getAssets().open(name)).useDelimiter("\\A").next();
    }

    /** Builds the screen that the last go...Activity call or tap started from activity. */
    private static <T extends Activity> T open(Class<T> type, Activity activity) {
        // Takes the oldest start not yet read, so each call consumes one intent, and two starts in
        // a row need two calls.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible before any assertion
        // runs.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private TutorialListActivity list(int listType) {
        TutorialListActivity.goTutorialListActivity(main, listType);
        return open(TutorialListActivity.class, main);
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null for
     * one that is not.
     */
    private static Activity tap(Activity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * getChildAt counts the children on screen, which match adapter positions only while the list
     * sits at its top, as it does in these freshly built screens.
     */
    private static View row(Activity activity, int position, int child) {
        return ((ViewGroup) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position)).getChildAt(child);
    }

    private static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Waits for Glide, which decodes on threads of its own, and returns the centre pixel of what view shows. */
    private static int shown(View view) throws Exception {
        // Polls at most 250 times 20 ms, about five seconds, idling the main looper each round so
        // the result can be posted; if no bitmap arrives, the cast below fails and the test
        // errors.
        for (int i = 0; i < 250 && !(((ImageView) view).getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // The centre is read because RoundedCorners changes the corners of the shown bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int work(int index) throws Exception {
        // Strips the asset prefix from the work's url to open the file directly. Comparing its
        // corner pixel with a shown centre pixel relies on each work image having the same colour
        // in both places.
        return BitmapFactory.decodeStream(main.getAssets().open(
                works.getJSONObject(index).getString("url").replace("file:///android_asset/", ""))).getPixel(0, 0);
    }

    @Test
    public void startsWithTheWorksTabAndOpensEachTutorialList() {
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TabThreeFragment);
        // Each pair is a button id and the list type that its intent must carry under
        // INTENT_KEY_LIST_TYPE.
        int[][] entries = {{R.id.btn_rumen, TutorialListActivity.LISTTYPE_RUMEN},
                {R.id.btn_shouban, TutorialListActivity.LISTTYPE_SHOUBAN}, {R.id.btn_video, TutorialListActivity.LISTTYPE_VIDEO}};
        for (int[] entry : entries) {
            main.findViewById(entry[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(TutorialListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(entry[1], intent.getIntExtra("INTENT_KEY_LIST_TYPE", -1));
        }
    }

    @Test
    public void worksTabShowsEveryWorkAndTheFourRecommended() throws Exception {
        // Pins the size of the asset, so a change to the data file is reported here before the
        // counts below.
        assertEquals(45, works.length());
        assertEquals(works.length(), count(main));
        assertEquals(work(0), shown(row(main, 0, 0)));
        int[] recommended = {R.id.iv_jxzp_one, R.id.iv_jxzp_two, R.id.iv_jxzp_three, R.id.iv_jxzp_four};
        for (int i = 0; i < 4; i++) {
            // Recommended image i shows work 11 × (i + 1), that is works 11, 22, 33 and 44.
            assertEquals(work(11 * (i + 1)), shown(main.findViewById(recommended[i])));
        }
    }

    @Test
    public void worksOpenTheGalleryOnTheirListAtTheirPosition() throws Exception {
        // iv_jxzp_three opens a gallery of the four recommended works on index 2, which shows work
        // 33.
        main.findViewById(R.id.iv_jxzp_three).performClick();
        Gallery gallery = open(ClayWorksActivity.class, main).findViewById(R.id.gallery);
        assertEquals(4, gallery.getCount());
        assertEquals(2, gallery.getSelectedItemPosition());
        assertEquals(work(33), shown(gallery.getSelectedView()));

        // Tapping row 3 of the full list instead opens the gallery over all 45 works at index 3.
        ClayWorksActivity screen = open(ClayWorksActivity.class, tap(main, 3));
        gallery = screen.findViewById(R.id.gallery);
        assertEquals(works.length(), gallery.getCount());
        assertEquals(3, gallery.getSelectedItemPosition());
        assertEquals(work(3), shown(gallery.getSelectedView()));
        screen.findViewById(R.id.iv_left_back).performClick();
        assertTrue(screen.isFinishing());

        // An extra that is not JSON must leave an empty gallery rather than crash the screen.
        Intent unreadable = new Intent(main, ClayWorksActivity.class).putExtra("INTENT_KEY_CLAYWORKS", "not json");
        screen = Robolectric.buildActivity(ClayWorksActivity.class, unreadable).setup().get();
        assertEquals(0, ((Gallery) screen.findViewById(R.id.gallery)).getCount());
    }

    @Test
    public void eachListTypeShowsItsOwnArray() throws Exception {
        // Each list type is paired with the key of the array in niantu_data.json that it must
        // show.
        Object[][] types = {{TutorialListActivity.LISTTYPE_RUMEN, "clay_rumen"},
                {TutorialListActivity.LISTTYPE_SHOUBAN, "clay_shouban"}, {TutorialListActivity.LISTTYPE_VIDEO, "video_tutorial"}};
        for (Object[] type : types) {
            TutorialListActivity activity = list((int) type[0]);
            JSONArray array = tutorials.getJSONArray((String) type[1]);
            assertEquals(array.length(), count(activity));
            // The second child of row 1 is the title text, which must match the title of array
            // entry 1.
            assertEquals(array.getJSONObject(1).getString("title"), text(row(activity, 1, 1)));
        }
        // A list type that is none of the three makes the list screen finish at once.
        assertTrue(list(0x7f).isFinishing());
    }

    @Test
    public void rowTapOpensTheDetailPageWithItsTitleAndContent() throws Exception {
        TutorialListActivity activity = list(TutorialListActivity.LISTTYPE_SHOUBAN);
        JSONObject tutorial = tutorials.getJSONArray("clay_shouban").getJSONObject(1);
        TutorialDetailActivity detail = open(TutorialDetailActivity.class, tap(activity, 1));
        assertEquals(tutorial.getString("title"), text(detail.findViewById(R.id.tv_title)));
        // Each entry of content becomes one row, and the first child of that row shows its cont
        // text.
        assertEquals(tutorial.getJSONArray("content").length(), count(detail));
        assertEquals(tutorial.getJSONArray("content").getJSONObject(0).getString("cont"), text(row(detail, 0, 0)));
        detail.findViewById(R.id.iv_left_back).performClick();
        assertTrue(detail.isFinishing());
        activity.findViewById(R.id.iv_left_back).performClick();
        assertTrue(activity.isFinishing());

        // An object with a title but no content gives the title and an empty list.
        TutorialDetailActivity.goTutorialDetailActivity(main, new JSONObject().put("title", "Tools"));
        detail = open(TutorialDetailActivity.class, main);
        assertEquals("Tools", text(detail.findViewById(R.id.tv_title)));
        assertEquals(0, count(detail));
    }

    @Test
    public void videoListRowTapStartsThePlayerOnItsVideo() throws Exception {
        JSONObject tutorial = tutorials.getJSONArray("video_tutorial").getJSONObject(1);
        // The data source is registered below with a duration of 60000 ms and no preparation
        // delay, so the shadow player can prepare at once.
        DataSource video = DataSource.toDataSource(tutorial.getString("video"));
        // The host's part: the device knows the video, and the screen hands the player a surface.
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo(60000, 0));
        TutorialVideoActivity activity = open(TutorialVideoActivity.class, tap(list(TutorialListActivity.LISTTYPE_VIDEO), 1));
        JzvdStd player = activity.findViewById(R.id.video_jz);
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
        // Polls in the same five-second way as shown, until the player exists and has reached
        // STARTED.
        for (int i = 0; i < 250 && (media.mediaPlayer == null || shadowOf(media.mediaPlayer).getState() != STARTED); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(STARTED, shadowOf(media.mediaPlayer).getState());
        // The started player must be playing the video of the tapped row, not just any source.
        assertEquals(video, shadowOf(media.mediaPlayer).getDataSource());
        assertEquals(tutorial.getString("title"), text(player.titleTextView));
        activity.findViewById(R.id.iv_left_back).performClick();
        assertTrue(activity.isFinishing());

        // Without a video key, the screen never creates a media interface.
        TutorialVideoActivity.goVideoTutorialActivity(main, "{\"title\": \"Tools\"}");
        assertNull(((JzvdStd) open(TutorialVideoActivity.class, main).findViewById(R.id.video_jz)).mediaInterface);
    }
}
