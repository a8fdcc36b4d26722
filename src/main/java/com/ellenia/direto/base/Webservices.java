/*
 * Retrofit interface in which each method describes one HTTP request; Retrofit builds the
 * implementation and returns an rx Observable per call. Nothing is sent until the Observable is
 * subscribed, and each subscription sends its own request. A non-2xx reply reaches onError as an
 * HttpException rather than arriving as a value. @FormUrlEncoded methods send @Field values as
 * form fields, while @Body methods hand one object to the configured converter. Several endpoints
 * come in overloads with and without the store segment or an extra query, told apart only by
 * parameter count.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.entity.AppConfig;
import com.ellenia.direto.model.NotificationsResponse;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.wrapper.AddAddressResponse;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.model.wrapper.BasicResponse;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CardBrandResponse;
import com.ellenia.direto.model.wrapper.CategoriesResponse;
import com.ellenia.direto.model.wrapper.CustomPageResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramResponse;
import com.ellenia.direto.model.wrapper.MemberGetMemberCodeResponse;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.model.wrapper.SimplestResponse;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.model.wrapper.TextsResponse;
import com.ellenia.direto.model.wrapper.UpsellItemsResponse;
import com.ellenia.direto.model.wrapper.UserAddressesResponse;
import com.ellenia.direto.model.wrapper.UserCardsResponse;
import com.ellenia.direto.model.wrapper.UserHasMemberGetMemberResponse;
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse;
import com.ellenia.direto.model.wrapper.UserOptoutsResponse;
import com.ellenia.direto.model.wrapper.UserOrdersResponse;
import com.ellenia.direto.model.wrapper.VoucherCodeResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The app's REST API. Paths are relative to the base URL: "{brand}/..." for brand-wide calls and
 * "{brand}/{store}/..." for calls of one store, where both are encoded names. A token argument is
 * sent as the X-User-Token header.
 */
public interface Webservices {

    @FormUrlEncoded
    @POST("{brand}/{store}/user/login")
    Observable<LoginResponse> login(@Path("brand") String brand,
                                    @Path("store") String store,
                                    @Field("email") String email,
                                    @Field("password") String password,
                                    @Field("description") String description);

    /**
     * Sends the Facebook access token as a form field in place of email and password; the reply
     * has the same LoginResponse type as login.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/user/facebook_login")
    Observable<LoginResponse> facebookLogin(@Path("brand") String brand,
                                            @Path("store") String store,
                                            @Field("access_token") String accessToken,
                                            @Field("description") String description);

    /**
     * Password comes before email here, unlike login, so arguments must follow this order; every
     * contact and document field is optional in the sense that null ones are dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/user/login_second_step")
    Observable<LoginResponse> loginSecondStep(@Path("brand") String brand,
                                              @Path("store") String store,
                                              @Field("password") String password,
                                              @Field("email") String email,
                                              @Field("telephone") String telephone,
                                              @Field("document") String document,
                                              @Field("birthday") String birthDate,
                                              @Field("description") String description);

    /**
     * Password and its confirmation go as separate fields; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/user/signup")
    Observable<SignUpResponse> signUp(@Path("brand") String brand,
                                      @Path("store") String store,
                                      @Field("name") String name,
                                      @Field("document") String document,
                                      @Field("email") String email,
                                      @Field("telephone") String telephone,
                                      @Field("password") String password,
                                      @Field("password_confirmation") String confirmPassword,
                                      @Field("description") String description);

    /**
     * Either email or document may be null and is then left out of the form.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/user/reset_password")
    Observable<ResetPasswordResponse> resetPassword(@Path("brand") String brand,
                                                    @Path("store") String store,
                                                    @Field("email") String email,
                                                    @Field("document") String document);

    @GET("{brand}/{store}/user")
    Observable<LoginResponse> retrieveUser(@Path("brand") String brand,
                                           @Path("store") String store,
                                           @Header("X-User-Token") String token);

    /**
     * Posts profile fields as a form with the token header and returns the same LoginResponse type
     * as login.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/user/additional_info")
    Observable<LoginResponse> additionalUserInfo(@Path("brand") String brand,
                                                 @Path("store") String store,
                                                 @Field("name") String fullName,
                                                 @Field("email") String email,
                                                 @Field("telephone") String telephone,
                                                 @Field("document") String document,
                                                 @Field("birthday") String birthday,
                                                 @Header("X-User-Token") String token);

    /**
     * A POST with no body and no form encoding, so Retrofit sends an empty request body; only the
     * path and header identify the session.
     */
    @POST("{brand}/{store}/user/logout")
    Observable<LogoutResponse> logout(@Path("brand") String brand,
                                      @Path("store") String store,
                                      @Header("X-User-Token") String token);

    /**
     * Here token is a form field carrying the push token, not the X-User-Token header; the store
     * path value is named storeId on the Java side.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/push_token")
    Observable<SimplestResponse> registerPushToken(@Path("brand") String brand,
                                                   @Path("store") String storeId,
                                                   @Field("token") String token);

    /**
     * The only path without brand or store, resolved straight against the base URL. Every map
     * entry becomes a form field, and a null key or value in the map makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("push_open")
    Observable<SimplestResponse> trackPushOpen(@FieldMap Map<String, String> params);

    /**
     * Store-level reads that take only brand and store; texts, business_hours, scheduling_hours
     * and delivery_fees differ only in path and response type.
     */
    @GET("{brand}/{store}/texts")
    Observable<TextsResponse> texts(@Path("brand") String brand,
                                    @Path("store") String store);

    @GET("{brand}/{store}/business_hours")
    Observable<BusinessHoursResponse> businessHours(@Path("brand") String brand,
                                                    @Path("store") String store);

    @GET("{brand}/{store}/scheduling_hours")
    Observable<OrderSchedulingHoursResponse> orderSchedulingHours(@Path("brand") String brand,
                                                                  @Path("store") String store);

    @GET("{brand}/{store}/delivery_fees")
    Observable<DeliveryFeesResponse> deliveryFees(@Path("brand") String brand,
                                                  @Path("store") String store);

    /**
     * Two overloads share this path: this one sends only street, and the next adds city_id.
     */
    @GET("{brand}/addresses/street")
    Observable<AddressesResponse> addressByStreet(@Path("brand") String brand,
                                                  @Query("street") String street);

    /**
     * A null cityId is dropped from the query, which makes this request the same as the
     * one-argument overload's.
     */
    @GET("{brand}/addresses/street")
    Observable<AddressesResponse> addressByStreet(@Path("brand") String brand,
                                                  @Query("city_id") String cityId,
                                                  @Query("street") String street);

    /**
     * Brand-wide lookup by coordinates; the next overload inserts the store segment. lat and lng
     * are strings, so their text form, such as "1.5" with a dot, is the caller's choice.
     */
    @GET("{brand}/addresses/location")
    Observable<AddressesResponse> addressesByLocation(@Path("brand") String brand,
                                                      @Query("lat") String lat,
                                                      @Query("lng") String lng);

    @GET("{brand}/{store}/addresses/location")
    Observable<AddressesResponse> addressesByLocation(@Path("brand") String brand,
                                                      @Path("store") String store,
                                                      @Query("lat") String lat,
                                                      @Query("lng") String lng);

    /**
     * The map goes in the request body through the converter, not as form fields, which sets this
     * call apart from setAddress.
     */
    @POST("{brand}/{store}/address/check")
    Observable<AddressResponse> checkAddress(@Path("brand") String brand,
                                             @Path("store") String store,
                                             @Body Map<String, String> address);

    /**
     * check is a Java boolean, sent as the text "true" or "false". The address map's entries
     * become further form fields, each value in its string form, so nested values must be
     * flattened first, and a null value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("{brand}/address")
    Observable<AddressResponse> setAddress(@Path("brand") String brand,
                                           @Field("ignore_area") String ignoreArea,
                                           @Field("check") boolean check,
                                           @FieldMap Map<String, Object> address);

    /**
     * Same form as the brand-level overload, with the store segment added to the path.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/address")
    Observable<AddressResponse> setAddress(@Path("brand") String brand,
                                           @Path("store") String store,
                                           @Field("ignore_area") String ignoreArea,
                                           @Field("check") boolean check,
                                           @FieldMap Map<String, Object> address);

    /**
     * Same path as userAddresses below, but with a mode query and a different response type; a
     * null mode leaves the query off.
     */
    @GET("{brand}/{store}/user/addresses")
    Observable<AddressesResponse> viableAddresses(@Path("brand") String brand,
                                                  @Path("store") String store,
                                                  @Query("mode") String mode,
                                                  @Header("X-User-Token") String token);

    /**
     * The card number goes as a query parameter of a GET, so it is URL-encoded into the request
     * URL.
     */
    @GET("{brand}/{store}/card_brand")
    Observable<CardBrandResponse> cardBrand(@Path("brand") String brand,
                                            @Path("store") String store,
                                            @Query("number") String number);

    /**
     * Card data goes as a converter-written body to the same path that userCards reads with GET.
     */
    @POST("{brand}/{store}/user/cards")
    Observable<BasicResponse> saveUserCard(@Path("brand") String brand,
                                           @Path("store") String store,
                                           @Body Map<String, Object> card);

    /**
     * A POST that mixes both: code and cart_id go in the query string, where a null cart_id is
     * omitted, and the item list is the converter-written body.
     */
    @POST("{brand}/{store}/voucher")
    Observable<VoucherCodeResponse> voucherCode(@Path("brand") String brand,
                                                @Path("store") String store,
                                                @Query("code") String code,
                                                @Query("cart_id") String cartId,
                                                @Body List<ItemWithProperties> items);

    /**
     * The body is declared as Object, so any value can be passed and the converter works from its
     * runtime content; the token goes in the header.
     */
    @POST("{brand}/{store}/user/orders")
    Observable<SubmitOrderResponse> submitOrder(@Path("brand") String brand,
                                                @Path("store") String store,
                                                @Header("X-User-Token") String token,
                                                @Body Object order);

    @GET("{brand}/{store}/user/orders")
    Observable<UserOrdersResponse> userOrders(@Path("brand") String brand,
                                              @Path("store") String store);

    @GET("{brand}/{store}/user/notifications")
    Observable<NotificationsResponse> notifications(@Path("brand") String brand,
                                                    @Path("store") String store);

    /**
     * The ids arrive in a map of lists, so the caller names the key each list goes under.
     */
    @POST("{brand}/{store}/user/notifications/read")
    Observable<SimplestResponse> markNotificationsAsRead(@Path("brand") String brand,
                                                         @Path("store") String store,
                                                         @Body Map<String, List<String>> ids);

    @GET("{brand}/{store}/loyalty")
    Observable<LoyaltyProgramResponse> loyaltyInfo(@Path("brand") String brand,
                                                   @Path("store") String store);

    @GET("{brand}/{store}/user/member_get_member/code")
    Observable<MemberGetMemberCodeResponse> memberGetMemberCode(@Path("brand") String brand,
                                                                @Path("store") String store);

    /**
     * Brand-wide, with no store segment, and the reply is read straight into AppConfig instead of
     * a response wrapper.
     */
    @GET("{brand}/app_config")
    Observable<AppConfig> appConfig(@Path("brand") String brand);

    /**
     * Just brand and store, the same prefix that the store-level calls extend.
     */
    @GET("{brand}/{store}")
    Observable<StoreResponse> store(@Path("brand") String brand,
                                    @Path("store") String store);

    @GET("{brand}/{store}/menu")
    Observable<CategoriesResponse> menu(@Path("brand") String brand,
                                        @Path("store") String store);

    /**
     * Path values are URL-encoded by default, so spaces or reserved characters in an item id are
     * escaped.
     */
    @GET("{brand}/{store}/items/{item}")
    Observable<ItemPropertiesResponse> itemProperties(@Path("brand") String brand,
                                                      @Path("store") String store,
                                                      @Path("item") String itemId);

    /**
     * All item ids travel in one query value built by the caller; a null value leaves the query
     * off.
     */
    @GET("{brand}/{store}/upsell")
    Observable<UpsellItemsResponse> upsellItems(@Path("brand") String brand,
                                                @Path("store") String store,
                                                @Query("items") String itemIds);

    @GET("{brand}/{store}/payment_methods")
    Observable<PaymentMethodsResponse> paymentMethods(@Path("brand") String brand,
                                                      @Path("store") String store);

    /**
     * The page name is a path segment, so one method serves every custom page.
     */
    @GET("{brand}/{store}/pages/{page}")
    Observable<CustomPageResponse> customPage(@Path("brand") String brand,
                                              @Path("store") String store,
                                              @Path("page") String page);

    /**
     * Brand-wide zip code lookup; the next overload adds the store segment. Both return a single
     * AddressResponse, unlike the AddressesResponse of the street and location lookups.
     */
    @GET("{brand}/addresses/zipcode")
    Observable<AddressResponse> addressByZipCode(@Path("brand") String brand,
                                                 @Query("zipcode") String zipCode);

    @GET("{brand}/{store}/addresses/zipcode")
    Observable<AddressResponse> addressByZipCode(@Path("brand") String brand,
                                                 @Path("store") String store,
                                                 @Query("zipcode") String zipCode);

    /**
     * GET and POST share this path: this method reads the list, and saveUserAddress adds to it.
     */
    @GET("{brand}/{store}/user/addresses")
    Observable<UserAddressesResponse> userAddresses(@Path("brand") String brand,
                                                    @Path("store") String store,
                                                    @Header("X-User-Token") String token);

    /**
     * The body is typed Object, so any address object can be sent; the reply type
     * AddAddressResponse differs from the other address calls.
     */
    @POST("{brand}/{store}/user/addresses")
    Observable<AddAddressResponse> saveUserAddress(@Path("brand") String brand,
                                                   @Path("store") String store,
                                                   @Header("X-User-Token") String token,
                                                   @Body Object address);

    /**
     * A DELETE with the address id in the path and no body; the reply is a BasicResponse.
     */
    @DELETE("{brand}/{store}/user/addresses/{address}")
    Observable<BasicResponse> removeUserAddress(@Path("brand") String brand,
                                                @Path("store") String store,
                                                @Header("X-User-Token") String token,
                                                @Path("address") String addressId);

    /**
     * Reading, adding (saveUserCard) and deleting cards all use user/cards, told apart by HTTP
     * method and, for delete, by the id segment.
     */
    @GET("{brand}/{store}/user/cards")
    Observable<UserCardsResponse> userCards(@Path("brand") String brand,
                                            @Path("store") String store,
                                            @Header("X-User-Token") String token);

    @DELETE("{brand}/{store}/user/cards/{card}")
    Observable<BasicResponse> removeUserCard(@Path("brand") String brand,
                                             @Path("store") String store,
                                             @Header("X-User-Token") String token,
                                             @Path("card") String cardId);

    /**
     * Info fields go as a converter-written map body, unlike additionalUserInfo, which posts form
     * fields to another path.
     */
    @POST("{brand}/{store}/user/info")
    Observable<BasicResponse> saveUserInfo(@Path("brand") String brand,
                                           @Path("store") String store,
                                           @Header("X-User-Token") String token,
                                           @Body Map<String, Object> info);

    /**
     * The password map is the body, and its key names are up to the caller.
     */
    @POST("{brand}/{store}/user/password")
    Observable<BasicResponse> changePassword(@Path("brand") String brand,
                                             @Path("store") String store,
                                             @Header("X-User-Token") String token,
                                             @Body Map<String, String> passwords);

    /**
     * Reading and changing opt-outs share one path, split by GET and POST; the change takes a map
     * body.
     */
    @GET("{brand}/{store}/user/optouts")
    Observable<UserOptoutsResponse> userOptouts(@Path("brand") String brand,
                                                @Path("store") String store,
                                                @Header("X-User-Token") String token);

    @POST("{brand}/{store}/user/optouts")
    Observable<BasicResponse> changeOptouts(@Path("brand") String brand,
                                            @Path("store") String store,
                                            @Header("X-User-Token") String token,
                                            @Body Map<String, Object> optouts);

    /**
     * User-level loyalty and member-get-member reads each need the token header, unlike the
     * store-level loyaltyInfo and memberGetMemberCode, which take none.
     */
    @GET("{brand}/{store}/user/loyalty")
    Observable<UserLoyaltyResponse> userLoyalty(@Path("brand") String brand,
                                                @Path("store") String store,
                                                @Header("X-User-Token") String token);

    @GET("{brand}/{store}/user/member_get_member")
    Observable<UserHasMemberGetMemberResponse> userMemberGetMember(@Path("brand") String brand,
                                                                   @Path("store") String store,
                                                                   @Header("X-User-Token") String token);
}
