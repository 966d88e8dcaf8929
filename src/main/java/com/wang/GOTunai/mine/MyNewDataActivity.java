/*
 * Walks the user through four profile steps (identity, contract, basic, work), shown as fragments
 * in one container under a row of step indicators. initView reads four status values from the
 * bundle and builds the indicator list and the four fragments in a fixed order. It hands the
 * bundle to each fragment, then opens the first unfilled step through showStep. Fragments report
 * back through sendEvent, which passes the event's direction and origin step to showStep. showStep
 * picks the next fragment index and name, switchFragment hides the active fragment and adds or
 * shows the next one, and updateTopIcons highlights its indicator. When no later step is left
 * unfilled, showStep stores info_complete and finishes the activity.
 */
package com.wang.GOTunai.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.CreditTopIconBean;
import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;
import com.wang.GOTunai.mine.mydata.ScanFaceActivity;
import com.wang.GOTunai.mine.mydata.fragment.BasicInfoFragment;
import com.wang.GOTunai.mine.mydata.fragment.ContractInfoFragment;
import com.wang.GOTunai.mine.mydata.fragment.CreditEventCallback;
import com.wang.GOTunai.mine.mydata.fragment.ScanIdentityFragment;
import com.wang.GOTunai.mine.mydata.fragment.WorkInfoFragment;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyNewDataActivity extends BaseActivity implements CreditEventCallback {


    /**
     * Step names; they match the names given to the top icons and the origin names that showStep
     * handles.
     */
    public final static String NAME_IDENTITY = "identity";
    public final static String NAME_CONTRACT = "contract";
    public final static String NAME_BASIC = "basic";
    public final static String NAME_WORK = "work";
    @BindView(R.id.img_identity_point)
    ImageView mImgIdentityPoint;
    @BindView(R.id.img_contract_point)
    ImageView mImgContractPoint;
    @BindView(R.id.img_basic_point)
    ImageView mImgBasicPoint;
    @BindView(R.id.img_work_point)
    ImageView mImgWorkPoint;
    @BindView(R.id.tv_identity_text)
    TextView mTvIdentityText;
    @BindView(R.id.tv_contract_text)
    TextView mTvContractText;
    @BindView(R.id.tv_basic_text)
    TextView mTvBasicText;
    @BindView(R.id.tv_work_text)
    TextView mTvWorkText;
    /**
     * Only read and written through getCurrentFragment and setCurrentFragment.
     */
    public String CurrentFragment;
    private List<CreditTopIconBean> topIcons;
    private BaseFragment activeFragment;
    /**
     * The order is fixed in initView and must match the indexes showStep uses: 0 identity, 1
     * contract, 2 basic, 3 work.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Keeps its value between calls, so a branch that does not set it shows the same fragment
     * again.
     */
    private int fragmentIndex = 0;
    /**
     * Every check in showStep treats a status of 1 or 2 as filled; a missing bundle key reads as
     * 0, which means not filled.
     */
    private int idCardStatus;
    private int basisStatus;
    private int contactStatus;
    private int workStatus;
    private Bundle bundle;

    /***
     * 控制fragment显示流程
     * @param originName  上一个fragment名字（便于跳转，返回）
     */
    private void showStep(boolean isNext, String originName) {
        // Picks the next step from the origin step, the direction and the four statuses, or
        // finishes the activity when nothing is left to fill. Finishing stores "info_complete" as
        // true and returns before any fragment switch.
        String flagName = "";

        // Unknown origin names match no case; they fall through and re-show the fragment at
        // fragmentIndex with no icon highlighted.
        switch (originName) {

            // Leaving identity always moves forward, whatever isNext is. It jumps to the first
            // unfilled later step. The accepted identity is followed by the face check.
            case NAME_IDENTITY:
                // Launched before the next fragment is chosen, so it starts even when the activity
                // finishes right after.
                startActivity(ScanFaceActivity.class);
                if (contactStatus == 1 || contactStatus == 2) {
                    if (basisStatus == 1 || basisStatus == 2) {
                        if (workStatus == 1 || workStatus == 2) {

                            SharedPreferencesUtils.put(mActivity, "info_complete", true);
                            finish();
                            return;
                        }
                        fragmentIndex = 3;
                        flagName = NAME_WORK;

                    } else {
                        fragmentIndex = 2;
                        flagName = NAME_BASIC;
                    }
                } else {
                    fragmentIndex = 1;
                    flagName = NAME_CONTRACT;
                }

                break;

            // Forward skips to the first unfilled step among basic and work; backward always
            // returns to identity, whatever its status.
            case NAME_CONTRACT:
                if (isNext) {

                    if (basisStatus == 1 || basisStatus == 2) {
                        if (workStatus == 1 || workStatus == 2) {
                            SharedPreferencesUtils.put(mActivity, "info_complete", true);
                            finish();
                            return;
                        }
                        fragmentIndex = 3;
                        flagName = NAME_WORK;
                    } else {
                        fragmentIndex = 2;
                        flagName = NAME_BASIC;
                    }
                } else {

                    fragmentIndex = 0;
                    flagName = NAME_IDENTITY;

                }

                break;

            // Backward returns to contract; forward goes to work unless work is already filled.
            case NAME_BASIC:
                if (isNext) {

                    if (workStatus == 1 || workStatus == 2) {
                        SharedPreferencesUtils.put(mActivity, "info_complete", true);

                        finish();
                        return;
                    }
                    fragmentIndex = 3;
                    flagName = NAME_WORK;

                } else {

                    fragmentIndex = 1;
                    flagName = NAME_CONTRACT;

                }
                break;

            // Moving forward from work sets nothing, so the work fragment stays and flagName stays
            // empty, which turns every icon gray.
            case NAME_WORK:
                if (!isNext) {

                    fragmentIndex = 2;
                    flagName = NAME_BASIC;

                }
                break;
            // Entry used by initView. If all four statuses are filled, fragmentIndex keeps its
            // initial 0, so identity is shown with no icon highlighted.
            case "Activity":
                //自动跳转到第一个没填写的界面。
                if (idCardStatus == 1 || idCardStatus == 2) {
                    if (contactStatus == 1 || contactStatus == 2) {
                        if (basisStatus == 1 || basisStatus == 2) {
                            if (workStatus == 1 || workStatus == 2) {

                            } else {
                                fragmentIndex = 3;
                                flagName = NAME_WORK;

                            }
                        } else {
                            fragmentIndex = 2;
                            flagName = NAME_BASIC;
                        }
                    } else {
                        fragmentIndex = 1;
                        flagName = NAME_CONTRACT;
                    }
                } else {
                    fragmentIndex = 0;
                    flagName = NAME_IDENTITY;
                }

        }

        // The fragment switches before the icons update; the switch with only a default case just
        // calls updateTopIcons for any name.
        switchFragment(activeFragment, mFragments.get(fragmentIndex));
        switch (flagName) {
            default:
                updateTopIcons(flagName);

        }
    }

    public String getCurrentFragment() {
        return CurrentFragment;
    }

    /**
     * Called from onCreate after ButterKnife.bind, because the bound views go into topIcons here.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.my_data));
        bundle = getBundle();

        idCardStatus = bundle.getInt("idCardStatus");
        basisStatus = bundle.getInt("basisStatus");
        contactStatus = bundle.getInt("contactStatus");
        workStatus = bundle.getInt("workStatus");

        topIcons = new ArrayList<>();
        topIcons.add(new CreditTopIconBean(NAME_IDENTITY, mTvIdentityText, mImgIdentityPoint));
        topIcons.add(new CreditTopIconBean(NAME_CONTRACT, mTvContractText, mImgContractPoint));
        topIcons.add(new CreditTopIconBean(NAME_BASIC, mTvBasicText, mImgBasicPoint));
        topIcons.add(new CreditTopIconBean(NAME_WORK, mTvWorkText, mImgWorkPoint));

        mFragments.add(new ScanIdentityFragment());
        mFragments.add(new ContractInfoFragment());
        mFragments.add(new BasicInfoFragment());
        mFragments.add(new WorkInfoFragment());

        // All four fragments receive this same bundle instance as their arguments.
        for (int i = 0; i < mFragments.size(); i++) {
            mFragments.get(i).setArguments(bundle);
        }
        // Opens the first unfilled step.
        showStep(true, "Activity");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 执行下一步或者跳转
     *
     * @param flagName 执行对应的步骤名字
     */
    @Override
    public void process(String flagName) {

        // Whatever step is named, highlights its icon and shows the identity fragment at index 0.
        switch (flagName) {

            default:
                updateTopIcons(flagName);
                switchFragment(activeFragment, mFragments.get(0));
        }

    }

    @Override
    public void sendEvent(CreditRepleaceFragmentEvent event) {
        // Fragments report a completed or abandoned step through this event; its direction and
        // origin name drive showStep.
        showStep(event.isNext(), event.getOriginName());
    }

    public void setCurrentFragment(String currentName) {
        CurrentFragment = currentName;
    }

    /**
     * The first call, with no active fragment, adds nextFragment. Later calls hide the active
     * fragment and either add or re-show the next one. Asking for the fragment that is already
     * active does nothing. activeFragment is updated before the transaction is committed.
     */
    private void switchFragment(BaseFragment fromFragment, BaseFragment nextFragment) {

        if (fromFragment == null) {
            activeFragment = nextFragment;
            getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, nextFragment).commit();
        } else {
            if (activeFragment != nextFragment) {
                activeFragment = nextFragment;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!nextFragment.isAdded()) {

                    transaction.hide(fromFragment).add(R.id.main_frame_layout, nextFragment).commit();

                } else {

                    transaction.hide(fromFragment).show(nextFragment).commit();

                }
            }
        }

    }

    private void updateTopIcons(String flagName) {
        for (int i = 0; i < topIcons.size(); i++) {
            CreditTopIconBean icon = topIcons.get(i);
            // Names are distinct, so at most one icon turns orange; an empty or unknown name
            // leaves all of them gray.
            if (icon.getName().equals(flagName)) {

                icon.getImageView().setImageDrawable(getResources().getDrawable(R.mipmap.circle_orange_one));
                icon.getTextView().setTextColor(getResources().getColor(R.color.color_ff6600));

            } else {
                icon.getImageView().setImageDrawable(getResources().getDrawable(R.mipmap.circle_gray_one));
                icon.getTextView().setTextColor(getResources().getColor(R.color.color_767676));

            }
        }

    }
}
