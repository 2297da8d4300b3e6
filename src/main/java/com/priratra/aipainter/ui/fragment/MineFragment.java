/*
 * Shows the account screen: the user's name, avatar, expiry text, menu rows and the ICP record
 * line. setupViews takes a snapshot of the session member; setupData gives each clickable row its
 * own MineMenuClickListener code; setupListeners draws the user state through updateUserUi and
 * registers a callback for event 103. updateUserUi reads only the userInfo snapshot, AppConfig and
 * SessionManager. It sets text, images and visibility on views from the binding that initBinding
 * builds. That binding must exist before any of these methods run, since every one of them
 * dereferences getBinding().
 */
package com.priratra.aipainter.ui.fragment;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import helper.LegalClickListener;

import com.bumptech.glide.Glide;
import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.FragmentMineBinding;
import com.priratra.aipainter.base.BaseVMFragment;
import com.priratra.aipainter.ui.view.CircleImageView;
import com.priratra.globallibs.business.AppConfig;
import com.priratra.globallibs.business.SessionManager;

import app.ui.listeners.ActivityConsumer;

import app.index.MineMenuClickListener;

import config.AppContextHolder;

import app.net.model.UserInfo;

import utils.AppUtils;

public final class MineFragment extends BaseVMFragment<FragmentMineBinding> {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    @Override
    public final void initImmersionBar() {
        applyStatusBar(getBinding().namespaceBg, false);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Snapshot of the session member taken in setupViews; null when there is no member. Nothing
     * shown here refreshes it, so updateUserUi redraws from this same object.
     */
    public UserInfo userInfo;

    @Override
    public final void afterSetup() {
    }

    @Override
    public final void setupViews() {
        // Must run before updateUserUi, or the screen is drawn as if no user were logged in.
        userInfo = SessionManager.getInstance().getMember();
    }

    @Override
    public final void setupData() {
        // Each view gets a distinct code from 0 to 11, and the listener uses it to tell the
        // entries apart. The codes do not follow view order: item2 uses 1, karmavalue 2 and n 0,
        // so changing a code changes what that view does.
        getBinding().n.setOnClickListener(new MineMenuClickListener(this, 0));
        getBinding().menus.setOnClickListener(new MineMenuClickListener(this, 3));
        getBinding().o.setOnClickListener(new MineMenuClickListener(this, 4));
        getBinding().menuItem.setOnClickListener(new MineMenuClickListener(this, 5));
        getBinding().item1.setOnClickListener(new MineMenuClickListener(this, 6));
        getBinding().ivHead.setOnClickListener(new MineMenuClickListener(this, 7));
        getBinding().languagevalue.setOnClickListener(new MineMenuClickListener(this, 8));
        getBinding().p.setOnClickListener(new MineMenuClickListener(this, 9));
        getBinding().namespacevalue.setOnClickListener(new MineMenuClickListener(this, 10));
        getBinding().lll.setOnClickListener(new MineMenuClickListener(this, 11));
        getBinding().item2.setOnClickListener(new MineMenuClickListener(this, 1));
        getBinding().karmavalue.setOnClickListener(new MineMenuClickListener(this, 2));
    }

    @Override
    public final void setupListeners() {

        // Draws the user state first; the ICP branch below only touches views that updateUserUi
        // does not set.
        updateUserUi();
        // When the ICP line is hidden, both clearvalue and aboutvalue go GONE. Otherwise only
        // clearvalue gets a listener and text, and aboutvalue keeps the visibility from the
        // layout.
        if (AppUtils.shouldHideIcp()) {
            getBinding().clearvalue.setVisibility(View.GONE);
            getBinding().aboutvalue.setVisibility(View.GONE);
        } else {
            getBinding().clearvalue.setOnClickListener(new LegalClickListener(requireActivity(), 1));
            // Html.fromHtml renders the <u> tag, so only the record number is underlined after the
            // label.
            getBinding().clearvalue.setText(Html.fromHtml("ICP备案号：<u>" + AppContextHolder.beianNumber + "</u>"));
        }


        // Listens on event key 103, the same key UserInfoViewModel registers with LoginManager, so
        // both react to the same event.
        addCallback(103, new ActivityConsumer(this, 6));


    }

    @Override
    public final void initBinding() {
        int resId;
        resId = R.layout.fragment_mine;
        // Same inflation pattern as the other fragments: no parent and not attached.
        View view = getLayoutInflater().inflate(resId, null, false);
        // id keeps the last id looked up, so if any of the eighteen views is missing, the
        // exception below reports the first one absent.
        int id;
        id = R.id.aboutvalue;
        TextView aboutvalue = ViewBindings.findChildViewById(view, id);
        if (aboutvalue != null) {
            id = R.id.clearvalue;
            TextView clearvalue = ViewBindings.findChildViewById(view, id);
            if (clearvalue != null) {
                id = R.id.item1;
                LinearLayout item1 = ViewBindings.findChildViewById(view, id);
                if (item1 != null) {
                    id = R.id.item2;
                    LinearLayout item2 = ViewBindings.findChildViewById(view, id);
                    if (item2 != null) {
                        id = R.id.ivHead;
                        CircleImageView ivHead = ViewBindings.findChildViewById(view, id);
                        if (ivHead != null) {
                            id = R.id.karmavalue;
                            TextView karmavalue = ViewBindings.findChildViewById(view, id);
                            if (karmavalue != null) {
                                id = R.id.languagevalue;
                                TextView languagevalue = ViewBindings.findChildViewById(view, id);
                                if (languagevalue != null) {
                                    id = R.id.lll;
                                    LinearLayout lll = ViewBindings.findChildViewById(view, id);
                                    if (lll != null) {
                                        id = R.id.menus;
                                        LinearLayout menus = ViewBindings.findChildViewById(view, id);
                                        if (menus != null) {
                                            id = R.id.menuItem;
                                            LinearLayout menuItem = ViewBindings.findChildViewById(view, id);
                                            if (menuItem != null) {
                                                id = R.id.namespaceBg;
                                                View namespaceBg = ViewBindings.findChildViewById(view, id);
                                                if (namespaceBg != null) {
                                                    id = R.id.namespacevalue;
                                                    ImageView namespacevalue = ViewBindings.findChildViewById(view, id);
                                                    if (namespacevalue != null) {
                                                        id = R.id.p;
                                                        LinearLayout p = ViewBindings.findChildViewById(view, id);
                                                        if (p != null) {
                                                            id = R.id.q;
                                                            LinearLayout q = ViewBindings.findChildViewById(view, id);
                                                            if (q != null) {
                                                                id = R.id.s;
                                                                LinearLayout s = ViewBindings.findChildViewById(view, id);
                                                                if (s != null) {
                                                                    id = R.id.t;
                                                                    TextView t = ViewBindings.findChildViewById(view, id);
                                                                    if (t != null) {
                                                                        id = R.id.version;
                                                                        ImageView version = ViewBindings.findChildViewById(view, id);
                                                                        if (version != null) {
                                                                            // The constructor arguments follow the lookup order
                                                                            // above. The root must be a LinearLayout for the
                                                                            // cast to succeed.
                                                                            binding = new FragmentMineBinding((LinearLayout) view, aboutvalue, clearvalue, item1, item2, ivHead, karmavalue, languagevalue, lll, menus, menuItem, namespaceBg, namespacevalue, p, q, s, t, version);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Set only by initBinding. getBinding returns it unchecked, so any use before initBinding
     * throws a NullPointerException.
     */
    public FragmentMineBinding binding;

    @Override
    public final FragmentMineBinding getBinding() {
        return binding;
    }


    /**
     * Sets the name, avatar and expiry text, then the visibility of four rows. karmavalue decides
     * item2, and version decides q.
     */
    public final void updateUserUi() {
        // With no user, only the name and avatar are reset. q keeps whatever text it already had.
        if (userInfo != null) {
            String nickname = userInfo.nickname;
            // An empty nickname falls back to the empty_nickname string, so the name row is never
            // blank.
            if (nickname.length() > 0) {
                getBinding().languagevalue.setText(nickname);
            } else {
                getBinding().languagevalue.setText(getString(R.string.empty_nickname));
            }
            String headUrl = userInfo.headUrl;
            // Without a URL the default drawable is loaded directly. With one, the same drawable
            // shows as a placeholder until the image arrives.
            if (headUrl != null) {
                Glide.with(requireActivity()).load(headUrl).placeholder(R.drawable.ic_default_user_profilepic_foreground).into(getBinding().ivHead);
            } else {
                Glide.with(requireActivity()).load(R.drawable.ic_default_user_profilepic_foreground).placeholder(R.drawable.ic_default_user_profilepic_foreground).into(getBinding().ivHead);
            }
            getBinding().q.setText(userInfo.getExpireText());
        } else {
            getBinding().languagevalue.setText(getString(R.string.empty_nickname));
            Glide.with(requireActivity()).load(R.drawable.ic_default_user_profilepic_foreground).placeholder(R.drawable.ic_default_user_profilepic_foreground).into(getBinding().ivHead);
        }
        var config = AppConfig.getInstance();
        // The account entry is shown only when AppConfig allows account entries.
        if (config.showsAccountEntries()) {
            getBinding().karmavalue.setVisibility(View.VISIBLE);
        } else {
            getBinding().karmavalue.setVisibility(View.GONE);
        }

        // Must come after the branch above: item2 copies karmavalue's visibility, so the two
        // always show or hide together.
        getBinding().item2.setVisibility(getBinding().karmavalue.getVisibility());

        // The version row is visible only while checkMember returns true.
        if (SessionManager.getInstance().checkMember()) {
            getBinding().version.setVisibility(View.VISIBLE);
        } else {
            getBinding().version.setVisibility(View.GONE);
        }

        // q follows version. Then p is hidden only when a user exists and its expiry text is
        // exactly the lifetime-member label; with a null user, p stays visible.
        getBinding().q.setVisibility(getBinding().version.getVisibility());
        // hidden for lifetime members
        getBinding().p.setVisibility(userInfo != null && userInfo.getExpireText().equals("永久会员") ? View.GONE : View.VISIBLE);
    }
}
