/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of a
 * BaseResponse that wraps entity classes from the entity package. The paths start with "/", so
 * Retrofit resolves them against the host of the base URL and drops any path the base URL has. GET
 * calls pass paging and filters as query parameters, while POST calls send form-encoded fields.
 */
package com.global.mvp.app.api;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/portal/index/Schedulelist")
    Observable<BaseResponse<List<ScheduleBean>>> getScheduleList();
    /**
     * 获取资讯列表信息
     */
    @GET("/portal/index/articleslistmore")
    Observable<BaseResponse<List<AdvisoryListBean>>> getAdvisoryListMore(@Query("page") int page);
    /**  
     * 获取资讯列表信息   
     */  
    @GET("/portal/index/articleslist")
    Observable<BaseResponse<List<NewsBean>>> getNewsList(@Query("page") int page, @Query("limit") int pagesize,
                                                 @Query("categoryid") int categoryid);
    /**
     * 获取switch
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("/portal/index/switchfun_v2")
    Observable<BaseResponse<SwitchV2>> getSwitchConfig(@Field("switchfun") String switchFun,
                                                       @Field("appversion") String appversion);
    /**
     * 获取个人信息
     */
    @GET("/portal/User/ucenter")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();
    /**
     * 获取客服列表信息
     */
    @GET("/portal/index/kefulist?page=1")
    Observable<BaseResponse<List<ServiceBean>>> getServiceList(@Query("page") int page);

/**
 * 登录
 * */
    @POST("/portal/User/login")
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Observable<BaseResponse<Object>> login(@Field("username") String username,
                      @Field("password") String password);

    /**
     * 注册
     * */
    @POST("/portal/User/register")
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Observable<BaseResponse<Object>> register(@Field("username") String username,
                                      @Field("password") String password);

}
