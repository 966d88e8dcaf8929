/*
 * Retrofit interface for the backend. Each method maps to a POST path relative to the Retrofit
 * base URL and returns an RxJava Observable that sends the request when subscribed, once per
 * subscription. Every call sends the caller's parameter map as its body, except uploadFile, which
 * sends one multipart file part, and getVersionInfo, which sends nothing. Declared results range
 * from plain beans and lists to SingleResult and DataBean wrappers, and Object where no bean type
 * is given.
 */
package com.wang.GOTunai.utils.retrofit;

import com.wang.GOTunai.bean.AboutInfo;
import com.wang.GOTunai.bean.HelpCenterHomeRootBean;
import com.wang.GOTunai.bean.HelpCenterRootBean;
import com.wang.GOTunai.bean.OCSInfoBean;
import java.util.ArrayList;
import com.wang.GOTunai.bean.WorkInfoBean;
import com.wang.GOTunai.bean.CommonSinglePickBean;
import com.wang.GOTunai.bean.BankNameBean;
import com.wang.GOTunai.bean.ContractBean;
import com.wang.GOTunai.bean.IdentityOcrBean;
import com.wang.GOTunai.bean.BasicDataBean;
import com.wang.GOTunai.bean.MyDataStatusBean;
import com.wang.GOTunai.bean.AgreementBean;
import com.wang.GOTunai.bean.BaseQueryUserLoanInfoBean;
import com.wang.GOTunai.bean.RegistTypeBean;
import com.wang.GOTunai.bean.VersionBean;
import com.wang.GOTunai.bean.DataBean;
import com.wang.GOTunai.bean.MessageCenterBean;
import com.wang.GOTunai.bean.MineUserInfo;
import com.wang.GOTunai.bean.MyLoanBean;
import com.wang.GOTunai.bean.NewResultBean;
import com.wang.GOTunai.bean.PageBean;
import com.wang.GOTunai.bean.ScoreDetailBean;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.bean.UserLoginInfo;
import com.wang.GOTunai.bean.IdentifyInfoBean;
import com.wang.GOTunai.bean.SingleResult;
import com.wang.GOTunai.bean.CompanySet;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's calls: POST api/<method>, the caller's map as the JSON body (a raw Map:
 * Retrofit refuses a wildcard such as Map<String, ?> at run time).
 */
public interface ApiService {

    @Multipart
    @POST("api/uploadFile")
    Observable<UploadFileBean> uploadFile(@Part MultipartBody.Part file);

    @POST("api/login")
    Observable<UserLoginInfo> login(@Body Map params);

    @POST("api/logout")
    Observable<Object> logout(@Body Map params);

    @POST("api/getUserInfo")
    Observable<MineUserInfo> getUserInfo(@Body Map params);

    @POST("api/updateHeadImage")
    Observable<Object> updateHeadImage(@Body Map params);

    /**
     * The result is declared as the nested PageBean.PageResultBean, not as a wrapper with a type
     * argument.
     */
    @POST("api/getBankCards")
    Observable<PageBean.PageResultBean> getBankCards(@Body Map params);

    @POST("api/unbindBankCard")
    Observable<Object> unbindBankCard(@Body Map params);

    @POST("api/bindBankCard")
    Observable<Object> bindBankCard(@Body Map params);

    @POST("api/openBankAccount")
    Observable<Object> openBankAccount(@Body Map params);

    /**
     * DataBean wraps the messages; getMyLoanList uses the same wrapper for loans.
     */
    @POST("api/getMessageList")
    Observable<DataBean<MessageCenterBean>> getMessageList(@Body Map params);

    @POST("api/updateNoticeStatus")
    Observable<NewResultBean> updateNoticeStatus(@Body Map params);

    @POST("api/getMyLoanList")
    Observable<DataBean<MyLoanBean>> getMyLoanList(@Body Map params);

    /**
     * Returns a bare list, not wrapped in a bean; getContactInfo and getOcsInfoList do the same.
     */
    @POST("api/getScoreDetails")
    Observable<List<ScoreDetailBean>> getScoreDetails(@Body Map params);

    @POST("api/getAboutInfo")
    Observable<AboutInfo> getAboutInfo(@Body Map params);

    @POST("api/submitFeedback")
    Observable<NewResultBean> submitFeedback(@Body Map params);

    @POST("api/modifyPassword")
    Observable<NewResultBean> modifyPassword(@Body Map params);

    @POST("api/submitOpinion")
    Observable<NewResultBean> submitOpinion(@Body Map params);

    @POST("api/getHelpCenterHome")
    Observable<HelpCenterHomeRootBean> getHelpCenterHome(@Body Map params);

    @POST("api/getHelpCenterList")
    Observable<HelpCenterRootBean> getHelpCenterList(@Body Map params);

    @POST("api/getOcsInfoList")
    Observable<List<OCSInfoBean>> getOcsInfoList(@Body Map params);

    @POST("api/addOcsClickCount")
    Observable<NewResultBean> addOcsClickCount(@Body Map params);

    @POST("api/clickOcs")
    Observable<NewResultBean> clickOcs(@Body Map params);

    @POST("api/setTransactionPassword")
    Observable<NewResultBean> setTransactionPassword(@Body Map params);

    @POST("api/modifyTransactionPassword")
    Observable<NewResultBean> modifyTransactionPassword(@Body Map params);

    @POST("api/_newUploadFaceUrl")
    Observable<NewResultBean> _newUploadFaceUrl(@Body Map params);

    @POST("api/uploadSalarySheet")
    Observable<NewResultBean> uploadSalarySheet(@Body Map params);

    /**
     * The only call without parameters, so the request carries no body.
     */
    @POST("api/getVersionInfo")
    Observable<VersionBean> getVersionInfo();

    @POST("api/getRegistType")
    Observable<RegistTypeBean> getRegistType(@Body Map params);

    @POST("api/register")
    Observable<Object> register(@Body Map params);

    @POST("api/sendSmsCode")
    Observable<Object> sendSmsCode(@Body Map params);

    @POST("api/resetPassword")
    Observable<Object> resetPassword(@Body Map params);

    @POST("api/queryUserLoanInfo")
    Observable<BaseQueryUserLoanInfoBean> queryUserLoanInfo(@Body Map params);

    @POST("api/getAgreement")
    Observable<AgreementBean> getAgreement(@Body Map params);

    @POST("api/submitLoanApply")
    Observable<Object> submitLoanApply(@Body Map params);

    @POST("api/loadMyDataStatus")
    Observable<MyDataStatusBean> loadMyDataStatus(@Body Map params);

    /**
     * Object result: no bean type is declared, so the caller must read whatever the converter
     * produces.
     */
    @POST("api/getBannerList")
    Observable<Object> getBannerList(@Body Map params);

    @POST("api/getBasicInfo")
    Observable<BasicDataBean> getBasicInfo(@Body Map params);

    @POST("api/updateBasicInfo")
    Observable<Object> updateBasicInfo(@Body Map params);

    @POST("api/submitIpInfo")
    Observable<Object> submitIpInfo(@Body Map params);

    @POST("api/saveWorkInfo")
    Observable<Object> saveWorkInfo(@Body Map params);

    @POST("api/getContactInfo")
    Observable<List<ContractBean>> getContactInfo(@Body Map params);

    @POST("api/saveContactInfo")
    Observable<Object> saveContactInfo(@Body Map params);

    @POST("api/ocrIdentityCard")
    Observable<IdentityOcrBean> ocrIdentityCard(@Body Map params);

    @POST("api/submitIdentity")
    Observable<Object> submitIdentity(@Body Map params);

    /**
     * SingleResult wraps the bean; getWorkInfo uses the same wrapper.
     */
    @POST("api/getIdentifyInfo")
    Observable<SingleResult<IdentifyInfoBean>> getIdentifyInfo(@Body Map params);

    /**
     * Here the list itself arrives inside SingleResult.
     */
    @POST("api/getBankList")
    Observable<SingleResult<ArrayList<BankNameBean>>> getBankList(@Body Map params);

    /**
     * getBaseOptions and getCompanySets return bare ArrayLists, unlike getBankList.
     */
    @POST("api/getBaseOptions")
    Observable<ArrayList<CommonSinglePickBean>> getBaseOptions(@Body Map params);

    @POST("api/getWorkInfo")
    Observable<SingleResult<WorkInfoBean>> getWorkInfo(@Body Map params);

    @POST("api/getCompanySets")
    Observable<ArrayList<CompanySet>> getCompanySets(@Body Map params);

    @POST("api/getHotRecommended")
    Observable<Object> getHotRecommended(@Body Map params);
}
