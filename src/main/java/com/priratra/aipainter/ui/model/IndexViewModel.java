/*
 * Publishes the option lists for a prompt-building screen as shared LiveData: image styles, plus
 * keyword lists for subjects, tones, compositions and artists, along with the prompt text and a
 * progress number. loadData fills every list from string resources. For each list it picks one of
 * two fixed sets by asking AppUtils.isOverseas() again. setPrompt pushes caller text into prompt.
 * All state is static and created in the static block, so every instance and every observer shares
 * the same LiveData objects. Because both methods use setValue, callers must run them on the main
 * thread.
 */
package com.priratra.aipainter.ui.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.bean.KeyWordBean;
import app.bean.StyleBean;

import kotlin.collections.CollectionsKt;

import com.bytedance.msdk.core.am.InlineHelpers;

import kotlin.Lazy;

import provider.LazyInit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import utils.AppUtils;

/**
 * Every field and method is static, so an instance carries no state of its own. The lists survive
 * any single ViewModel being cleared and are shared by every screen that reads them.
 */
public final class IndexViewModel extends ViewModel {
    /**
     * Built by Kotlin's lazy from the LazyInit instance rather than during class initialization. It
     * is the only static field set outside the static block below.
     */
    public static final Lazy repository = LazyKt.lazy(new LazyInit(6));

    /**
     * Holds the StyleBean list built by loadData. It has no value, and getValue returns null,
     * until loadData runs; calling loadData again replaces the whole list.
     */
    public static final MutableLiveData styles;

    /**
     * Keyword list for subjects. Like the other lists, it stays unset until loadData and is
     * replaced, not appended to, on each call.
     */
    public static final MutableLiveData subjects;

    /**
     * Keyword list for tones. In both sets the KeyWordBean first arguments run 0, then 1, then 2,
     * with equal values kept together.
     */
    public static final MutableLiveData tones;

    /**
     * Keyword list for compositions. Entries are grouped by the first constructor argument in the
     * same ascending order as tones.
     */
    public static final MutableLiveData compositions;

    /**
     * Keyword list for artists. Overseas entries are the only keyword entries in this file built
     * with a non-null fourth argument.
     */
    public static final MutableLiveData artists;

    /**
     * Holds the latest prompt text. Only setPrompt writes it, and it is never assigned a null
     * value here.
     */
    public static final MutableLiveData prompt;

    /**
     * loadData writes only the value 90 here and never writes any later value. Any other value
     * must come from outside this file.
     */
    public static final MutableLiveData progress;

    // Fills every list; overseas builds get the English set, others the Chinese set.
    public static void loadData(Context context) {
        // LiveData.setValue must be called on the main thread, so loadData has to run there. It
        // delivers to active observers synchronously, before the next line runs.
        // Progress is published before any list is filled. An observer reacting to 90 still sees
        // the old or unset style and keyword lists.
        progress.setValue(90);
        // Each list re-checks AppUtils.isOverseas() for itself rather than reading one saved
        // result, so the choice is made once per list.
        if (AppUtils.isOverseas()) {
            // Overseas styles mix two StyleBean constructors: (int, String) and (String, boolean,
            // String, int). The first entry is identical in both branches and is the only entry
            // that passes true explicitly. Four-argument entries take a literal English label as
            // their third argument.
            styles.setValue(
                    CollectionsKt.arrayListOf(new StyleBean[]{new StyleBean(context.getString(2131756560), true, "", 2131165572), new StyleBean(2131165409, context.getString(2131755048)), new StyleBean(2131165585, context.getString(2131755122)), new StyleBean(2131165906, context.getString(2131755170)), new StyleBean(2131165530, context.getString(2131755103)), new StyleBean(2131165613, context.getString(2131755139)), new StyleBean(context.getString(2131755010), false, "Anime Key Visual", 2131165278), new StyleBean(2131165587, context.getString(2131755123)), new StyleBean(context.getString(2131755008), false, "Acrylic Painting", 2131165270), new StyleBean(2131165338, context.getString(2131755030)), new StyleBean(2131165339, context.getString(2131755031)), new StyleBean(2131165598, context.getString(2131755133)), new StyleBean(2131165523, context.getString(2131755101)), new StyleBean(2131165588, context.getString(2131755124)), new StyleBean(context.getString(2131755041), false, "Drawn with Crayons", 2131165372), new StyleBean(2131165925, context.getString(2131755180)), new StyleBean(2131165280, context.getString(2131755013)), new StyleBean(context.getString(2131755094), false, "Old Japanese Woodblock Print", 2131165504), new StyleBean(2131165699, context.getString(2131755146)), new StyleBean(2131165293, context.getString(2131755021)), new StyleBean(2131165411, context.getString(2131755054)), new StyleBean(2131165373, context.getString(2131755042)), new StyleBean(2131165904, context.getString(2131755169)), new StyleBean(2131165615, context.getString(2131755141)), new StyleBean(context.getString(2131755024), false, "Bauhaus Style Painting", 2131165294), new StyleBean(2131165721, context.getString(2131755158)), new StyleBean(2131165357, context.getString(2131755037)), new StyleBean(context.getString(2131755109), false, "Front Cover of a Marvel Comic", 2131165540), new StyleBean(2131165539, context.getString(2131755105)), new StyleBean(context.getString(2131755111), false, "Old Matchbox Print", 2131165541), new StyleBean(2131165305, context.getString(2131755026)), new StyleBean(2131165414, context.getString(2131755063)), new StyleBean(context.getString(2131755142), false, "Soviet Propaganda Poster", 2131165622), new StyleBean(2131165360, context.getString(2131755039)), new StyleBean(2131165589, context.getString(2131755125)), new StyleBean(2131165593, context.getString(2131755130))}));
        } else {
            // Every Chinese-set style uses the four-argument constructor with false, except the
            // shared first entry. Its third argument is a literal Chinese label, not a resource
            // string, so changing the language of the resource text leaves these labels as they
            // are.
            styles.setValue(
                    CollectionsKt.arrayListOf(new StyleBean[]{new StyleBean(context.getString(2131756560), true, "", 2131165572), new StyleBean(context.getString(2131755221), false, "二次元", 2131165614), new StyleBean(context.getString(2131755606), false, "卡通画", 2131165337), new StyleBean(context.getString(2131755694), false, "未来主义", 2131165451), new StyleBean(context.getString(2131756580), false, "像素风格", 2131165612), new StyleBean(context.getString(2131755222), false, "洛丽塔风格", 2131165528), new StyleBean(context.getString(2131755225), false, "古风", 2131165281), new StyleBean(context.getString(2131756965), false, "水彩画", 2131165926), new StyleBean(context.getString(2131756592), false, "概念艺术", 2131165620), new StyleBean(context.getString(2131756561), false, "油画", 2131165586), new StyleBean(context.getString(2131755640), false, "赛博朋克", 2131165388), new StyleBean(context.getString(2131756763), false, "超现实主义", 2131165725), new StyleBean(context.getString(2131756674), false, "写实风格", 2131165697), new StyleBean(context.getString(2131756955), false, "蒸汽波艺术", 2131165910), new StyleBean(context.getString(2131756949), false, "浮世绘", 2131165905), new StyleBean(context.getString(2131756318), false, "low poly", 2131165529), new StyleBean(context.getString(2131755236), false, "巴洛克风格", 2131165292)}));
        }
        // Subjects follow the same pattern as styles: the overseas set first, then the other set,
        // each replacing the whole list.
        if (AppUtils.isOverseas()) {
            // Every overseas subject uses 0 and 10 with a null fourth argument, so this list has a
            // single group, unlike the tone and composition lists.
            subjects.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 10, context.getString(2131755035), null), new KeyWordBean(0, 10, context.getString(2131755114), null), new KeyWordBean(0, 10, context.getString(2131755029), null), new KeyWordBean(0, 10, context.getString(2131755079), null), new KeyWordBean(0, 10, context.getString(2131755022), null), new KeyWordBean(0, 10, context.getString(2131755147), null), new KeyWordBean(0, 10, context.getString(2131755062), null), new KeyWordBean(0, 10, context.getString(2131755113), null), new KeyWordBean(0, 10, context.getString(2131755012), null), new KeyWordBean(0, 10, context.getString(2131755071), null), new KeyWordBean(0, 10, context.getString(2131755091), null), new KeyWordBean(0, 10, context.getString(2131755165), null), new KeyWordBean(0, 10, context.getString(2131755017), null), new KeyWordBean(0, 10, context.getString(2131755044), null), new KeyWordBean(0, 10, context.getString(2131755072), null), new KeyWordBean(0, 10, context.getString(2131755097), null), new KeyWordBean(0, 10, context.getString(2131755176), null), new KeyWordBean(0, 10, context.getString(2131755059), null), new KeyWordBean(0, 10, context.getString(2131755107), null), new KeyWordBean(0, 10, context.getString(2131755149), null), new KeyWordBean(0, 10, context.getString(2131755178), null), new KeyWordBean(0, 10, context.getString(2131755085), null), new KeyWordBean(0, 10, context.getString(2131755154), null), new KeyWordBean(0, 10, context.getString(2131755183), null)}));
        } else {
            // The first five entries use 0 and 14, and the remaining eight use 1 and 10, giving
            // thirteen entries. The second argument follows the group here, while the overseas set
            // uses 10 everywhere.
            subjects.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 14, context.getString(2131755708), null), new KeyWordBean(0, 14, context.getString(2131756334), null), new KeyWordBean(0, 14, context.getString(2131755649), null), new KeyWordBean(0, 14, context.getString(2131755721), null), new KeyWordBean(0, 14, context.getString(2131755705), null), new KeyWordBean(1, 10, context.getString(2131756567), null), new KeyWordBean(1, 10, context.getString(2131756576), null), new KeyWordBean(1, 10, context.getString(2131756964), null), new KeyWordBean(1, 10, context.getString(2131756697), null), new KeyWordBean(1, 10, context.getString(2131756684), null), new KeyWordBean(1, 10, context.getString(2131755720), null), new KeyWordBean(1, 10, context.getString(2131756675), null), new KeyWordBean(1, 10, context.getString(2131756581), null)}));
        }
        if (AppUtils.isOverseas()) {
            // Overseas tones have eight entries with group 0, seven with group 1 and six with
            // group 2: 8 + 7 + 6 = 21. Every entry passes 10 and null.
            tones.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 10, context.getString(2131755074), null), new KeyWordBean(0, 10, context.getString(2131755172), null), new KeyWordBean(0, 10, context.getString(2131755053), null), new KeyWordBean(0, 10, context.getString(2131755117), null), new KeyWordBean(0, 10, context.getString(2131755164), null), new KeyWordBean(0, 10, context.getString(2131755068), null), new KeyWordBean(0, 10, context.getString(2131755018), null), new KeyWordBean(0, 10, context.getString(2131755077), null), new KeyWordBean(1, 10, context.getString(2131755118), null), new KeyWordBean(1, 10, context.getString(2131755155), null), new KeyWordBean(1, 10, context.getString(2131755025), null), new KeyWordBean(1, 10, context.getString(2131755115), null), new KeyWordBean(1, 10, context.getString(2131755174), null), new KeyWordBean(1, 10, context.getString(2131755131), null), new KeyWordBean(1, 10, context.getString(2131755019), null), new KeyWordBean(2, 10, context.getString(2131755162), null), new KeyWordBean(2, 10, context.getString(2131755116), null), new KeyWordBean(2, 10, context.getString(2131755078), null), new KeyWordBean(2, 10, context.getString(2131755163), null), new KeyWordBean(2, 10, context.getString(2131755120), null), new KeyWordBean(2, 10, context.getString(2131755168), null)}));
        } else {
            // Chinese tones have five entries with 0 and 14, seven with 1 and 10, and ten with 2
            // and 10, for 22 entries. Only group 0 uses 14, the same split as Chinese subjects.
            tones.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 14, context.getString(2131755709), null), new KeyWordBean(0, 14, context.getString(2131755624), null), new KeyWordBean(0, 14, context.getString(2131755707), null), new KeyWordBean(0, 14, context.getString(2131755614), null), new KeyWordBean(0, 14, context.getString(2131756696), null), new KeyWordBean(1, 10, context.getString(2131755643), null), new KeyWordBean(1, 10, context.getString(2131756558), null), new KeyWordBean(1, 10, context.getString(2131755680), null), new KeyWordBean(1, 10, context.getString(2131756698), null), new KeyWordBean(1, 10, context.getString(2131756762), null), new KeyWordBean(1, 10, context.getString(2131755232), null), new KeyWordBean(1, 10, context.getString(2131756968), null), new KeyWordBean(2, 10, context.getString(2131755618), null), new KeyWordBean(2, 10, context.getString(2131755686), null), new KeyWordBean(2, 10, context.getString(2131755619), null), new KeyWordBean(2, 10, context.getString(2131756708), null), new KeyWordBean(2, 10, context.getString(2131756764), null), new KeyWordBean(2, 10, context.getString(2131755612), null), new KeyWordBean(2, 10, context.getString(2131756689), null), new KeyWordBean(2, 10, context.getString(2131755226), null), new KeyWordBean(2, 10, context.getString(2131755657), null), new KeyWordBean(2, 10, context.getString(2131755615), null)}));
        }
        if (AppUtils.isOverseas()) {
            // Overseas compositions have ten entries in group 0, nine in group 1 and seven in
            // group 2: 10 + 9 + 7 = 26. All use 10 and null, matching overseas tones.
            compositions.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 10, context.getString(2131755134), null), new KeyWordBean(0, 10, context.getString(2131755135), null), new KeyWordBean(0, 10, context.getString(2131755157), null), new KeyWordBean(0, 10, context.getString(2131755140), null), new KeyWordBean(0, 10, context.getString(2131755049), null), new KeyWordBean(0, 10, context.getString(2131755015), null), new KeyWordBean(0, 10, context.getString(2131755137), null), new KeyWordBean(0, 10, context.getString(2131755043), null), new KeyWordBean(0, 10, context.getString(2131755052), null), new KeyWordBean(0, 10, context.getString(2131755066), null), new KeyWordBean(1, 10, context.getString(2131755102), null), new KeyWordBean(1, 10, context.getString(2131755067), null), new KeyWordBean(1, 10, context.getString(2131755104), null), new KeyWordBean(1, 10, context.getString(2131755161), null), new KeyWordBean(1, 10, context.getString(2131755050), null), new KeyWordBean(1, 10, context.getString(2131755080), null), new KeyWordBean(1, 10, context.getString(2131755151), null), new KeyWordBean(1, 10, context.getString(2131755156), null), new KeyWordBean(1, 10, context.getString(2131755027), null), new KeyWordBean(2, 10, context.getString(2131755011), null), new KeyWordBean(2, 10, context.getString(2131755034), null), new KeyWordBean(2, 10, context.getString(2131755099), null), new KeyWordBean(2, 10, context.getString(2131755150), null), new KeyWordBean(2, 10, context.getString(2131755166), null), new KeyWordBean(2, 10, context.getString(2131755119), null), new KeyWordBean(2, 10, context.getString(2131755046), null)}));
        } else {
            // Chinese compositions have eight entries with 0 and 14, thirteen with 1 and 10, and
            // thirteen with 2 and 10, for 34 entries. As in the other Chinese lists, 14 appears
            // only with group 0.
            compositions.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 14, context.getString(2131756566), null), new KeyWordBean(0, 14, context.getString(2131756967), null), new KeyWordBean(0, 14, context.getString(2131755622), null), new KeyWordBean(0, 14, context.getString(2131755650), null), new KeyWordBean(0, 14, context.getString(2131756356), null), new KeyWordBean(0, 14, context.getString(2131755621), null), new KeyWordBean(0, 14, context.getString(2131755687), null), new KeyWordBean(0, 14, context.getString(2131755722), null), new KeyWordBean(1, 10, context.getString(2131756961), null), new KeyWordBean(1, 10, context.getString(2131755616), null), new KeyWordBean(1, 10, context.getString(2131756317), null), new KeyWordBean(1, 10, context.getString(2131756673), null), new KeyWordBean(1, 10, context.getString(2131756962), null), new KeyWordBean(1, 10, context.getString(2131756309), null), new KeyWordBean(1, 10, context.getString(2131755625), null), new KeyWordBean(1, 10, context.getString(2131756775), null), new KeyWordBean(1, 10, context.getString(2131755234), null), new KeyWordBean(1, 10, context.getString(2131755703), null), new KeyWordBean(1, 10, context.getString(2131755623), null), new KeyWordBean(1, 10, context.getString(2131756695), null), new KeyWordBean(1, 10, context.getString(2131755696), null), new KeyWordBean(2, 10, context.getString(2131755233), null), new KeyWordBean(2, 10, context.getString(2131755660), null), new KeyWordBean(2, 10, context.getString(2131755685), null), new KeyWordBean(2, 10, context.getString(2131755692), null), new KeyWordBean(2, 10, context.getString(2131755691), null), new KeyWordBean(2, 10, context.getString(2131755617), null), new KeyWordBean(2, 10, context.getString(2131755693), null), new KeyWordBean(2, 10, context.getString(2131755602), null), new KeyWordBean(2, 10, context.getString(2131755688), null), new KeyWordBean(2, 10, context.getString(2131756587), null), new KeyWordBean(2, 10, context.getString(2131756776), null), new KeyWordBean(2, 10, context.getString(2131755661), null), new KeyWordBean(2, 10, context.getString(2131756769), null)}));
        }
        // Only the overseas artist branch builds its list one slot at a time. Each entry needs the
        // same string id twice, once for the name and once for InlineHelpers.endText, which an
        // inline array initializer would not express as plainly.
        if (AppUtils.isOverseas()) {
            // The length 57 is fixed by hand and must equal the number of slot assignments below:
            // 37 in group 0, 12 in group 1 and 8 in group 2 (37 + 12 + 8 = 57). Adding an entry
            // without raising it throws ArrayIndexOutOfBoundsException. Removing one leaves a null
            // slot in the published list.
            KeyWordBean[] artistWords = new KeyWordBean[57];
            // artist is reused for every entry. Each bean reads its current value right after it
            // is reassigned, so each getString call must stay directly above the assignment that
            // uses it.
            String artist = context.getString(2131755036);
            // The resource id passed to InlineHelpers.endText must be the same one read into artist just above.
            // Copying a pair and changing only one id pairs a name with another entry's fourth
            // argument.
            artistWords[0] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755036, InlineHelpers.startText(artist, "getString(...)", "By ")));
            // From here on each pair repeats the first one: fetch the name, then pass it to
            // InlineHelpers.startText with the texts "getString(...)" and "By ". That result goes
            // to InlineHelpers.endText with the same id, whose output becomes the fourth argument.
            artist = context.getString(2131755081);
            artistWords[1] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755081, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755173);
            artistWords[2] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755173, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755100);
            artistWords[3] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755100, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755148);
            artistWords[4] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755148, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755153);
            artistWords[5] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755153, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755009);
            artistWords[6] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755009, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755082);
            artistWords[7] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755082, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755145);
            artistWords[8] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755145, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755110);
            artistWords[9] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755110, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755108);
            artistWords[10] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755108, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755087);
            artistWords[11] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755087, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755089);
            artistWords[12] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755089, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755086);
            artistWords[13] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755086, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755088);
            artistWords[14] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755088, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755121);
            artistWords[15] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755121, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755070);
            artistWords[16] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755070, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755171);
            artistWords[17] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755171, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755129);
            artistWords[18] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755129, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755177);
            artistWords[19] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755177, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755132);
            artistWords[20] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755132, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755179);
            artistWords[21] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755179, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755055);
            artistWords[22] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755055, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755096);
            artistWords[23] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755096, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755136);
            artistWords[24] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755136, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755073);
            artistWords[25] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755073, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755112);
            artistWords[26] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755112, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755138);
            artistWords[27] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755138, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755083);
            artistWords[28] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755083, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755016);
            artistWords[29] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755016, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755090);
            artistWords[30] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755090, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755092);
            artistWords[31] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755092, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755056);
            artistWords[32] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755056, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755057);
            artistWords[33] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755057, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755058);
            artistWords[34] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755058, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755061);
            artistWords[35] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755061, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755076);
            artistWords[36] = new KeyWordBean(0, 12, artist, InlineHelpers.endText(context, 2131755076, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755093);
            // Slot 37 begins group 1, and the second argument drops from 12 to 8. Slots 37 through
            // 48 keep 1 and 8.
            artistWords[37] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755093, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755159);
            artistWords[38] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755159, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755106);
            artistWords[39] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755106, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755126);
            artistWords[40] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755126, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755160);
            artistWords[41] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755160, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755045);
            artistWords[42] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755045, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755023);
            artistWords[43] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755023, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755028);
            artistWords[44] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755028, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755143);
            artistWords[45] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755143, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755033);
            artistWords[46] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755033, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755032);
            artistWords[47] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755032, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755051);
            artistWords[48] = new KeyWordBean(1, 8, artist, InlineHelpers.endText(context, 2131755051, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755237);
            // Slot 49 begins group 2, still with 8. Slots 49 through 56 finish the array, so index
            // 56 is the last valid slot for the length of 57.
            artistWords[49] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755237, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755084);
            artistWords[50] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755084, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755152);
            artistWords[51] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755152, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755095);
            artistWords[52] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755095, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755184);
            artistWords[53] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755184, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755020);
            artistWords[54] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755020, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755098);
            artistWords[55] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755098, InlineHelpers.startText(artist, "getString(...)", "By ")));
            artist = context.getString(2131755182);
            artistWords[56] = new KeyWordBean(2, 8, artist, InlineHelpers.endText(context, 2131755182, InlineHelpers.startText(artist, "getString(...)", "By ")));
            // By this point all 57 slots have been assigned, so the list holds no null entries.
            // The whole array is published in one setValue, and observers see the finished list,
            // never a partial one.
            artists.setValue(CollectionsKt.arrayListOf(artistWords));
        } else {
            // All thirteen entries use 0 and 14 with a null fourth argument. Unlike the overseas
            // branch, none of them passes through InlineHelpers.
            artists.setValue(
                    CollectionsKt.arrayListOf(new KeyWordBean[]{new KeyWordBean(0, 14, context.getString(2131756579), null), new KeyWordBean(0, 14, context.getString(2131755220), null), new KeyWordBean(0, 14, context.getString(2131756954), null), new KeyWordBean(0, 14, context.getString(2131755641), null), new KeyWordBean(0, 14, context.getString(2131756355), null), new KeyWordBean(0, 14, context.getString(2131755704), null), new KeyWordBean(0, 14, context.getString(2131756357), null), new KeyWordBean(0, 14, context.getString(2131756575), null), new KeyWordBean(0, 14, context.getString(2131756577), null), new KeyWordBean(0, 14, context.getString(2131755235), null), new KeyWordBean(0, 14, context.getString(2131756971), null), new KeyWordBean(0, 14, context.getString(2131755642), null), new KeyWordBean(0, 14, context.getString(2131756768), null)}));
        }
    }

    /**
     * Replaces the shared prompt value that every observer of prompt receives. Unlike loadData, it
     * needs no Context and touches no other field.
     */
    public static void setPrompt(String data) {
        // A null argument makes this Kotlin check throw before prompt is touched, so prompt never
        // receives null through this method.
        Intrinsics.checkNotNullParameter(data, "data");
        // setValue requires the main thread and delivers to active observers at once. Setting the
        // same text again still notifies them, because LiveData does not compare values.
        prompt.setValue(data);
    }

    static {
        new MutableLiveData<Object>();
        // Each public field is final and gets its LiveData object here, when the class is first
        // loaded, so it exists before loadData or setPrompt can run. None of them starts with a
        // value.
        styles = new MutableLiveData<>();
        new MutableLiveData<Object>();
        subjects = new MutableLiveData<>();
        tones = new MutableLiveData<>();
        compositions = new MutableLiveData<>();
        artists = new MutableLiveData<>();
        // prompt starts without a value, so getValue returns null until setPrompt is first called,
        // even though setPrompt itself never stores null.
        prompt = new MutableLiveData<>();
        // progress is created last and holds a boxed Integer once loadData runs. Until then
        // observers receive nothing.
        progress = new MutableLiveData<>();
    }
}
