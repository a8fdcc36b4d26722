/*
 * Chooses a Gson type adapter for the app's model, wrapper and response classes. For each type
 * Gson asks about, create tests the raw class against a fixed sequence of classes and returns the
 * adapter for the first one it is assignable to. That adapter comes either from the class's static
 * typeAdapter(gson) or from constructing its generated AutoValue_ GsonTypeAdapter. A type matching
 * none of them gets null, which Gson treats as not handled and passes on to its next factory. Each
 * adapter receives the same Gson, so fields of nested types are looked up through Gson and come
 * back to this factory.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.AutoValue_AvailableDay;
import com.ellenia.direto.model.AutoValue_Contact;
import com.ellenia.direto.model.AutoValue_LoyaltyProgramWrapper;
import com.ellenia.direto.model.AutoValue_MemberGetMember;
import com.ellenia.direto.model.AutoValue_MemberGetMemberCode;
import com.ellenia.direto.model.AutoValue_Order;
import com.ellenia.direto.model.AutoValue_Payment;
import com.ellenia.direto.model.AutoValue_PaymentMethod;
import com.ellenia.direto.model.AutoValue_Token;
import com.ellenia.direto.model.AvailableDay;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.BusinessHourShift;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.Contact;
import com.ellenia.direto.model.CustomPage;
import com.ellenia.direto.model.LoyaltyProgramWrapper;
import com.ellenia.direto.model.MemberGetMember;
import com.ellenia.direto.model.MemberGetMemberCode;
import com.ellenia.direto.model.Order;
import com.ellenia.direto.model.Payment;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.wrapper.AddressesListWrapper;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_AddressesListWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_AutoCompleteDetailWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_AvailableDaysWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_BusinessHoursList;
import com.ellenia.direto.model.wrapper.AutoValue_CardsList;
import com.ellenia.direto.model.wrapper.AutoValue_CategoriesList;
import com.ellenia.direto.model.wrapper.AutoValue_DeliveryFeeByLatLngWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_DeliveryFeesList;
import com.ellenia.direto.model.wrapper.AutoValue_GeocodingAddressComponent;
import com.ellenia.direto.model.wrapper.AutoValue_GeocodingAddressWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_ItemsList;
import com.ellenia.direto.model.wrapper.AutoValue_LoginWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_LoyaltyProgramsList;
import com.ellenia.direto.model.wrapper.AutoValue_MemberGetMemberCodeWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_MemberGetMemberWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_MissingField;
import com.ellenia.direto.model.wrapper.AutoValue_PaymentMethodsList;
import com.ellenia.direto.model.wrapper.AutoValue_PropertiesList;
import com.ellenia.direto.model.wrapper.AutoValue_SubmitOrderWrapper;
import com.ellenia.direto.model.wrapper.AutoValue_UserOrdersResponseData;
import com.ellenia.direto.model.wrapper.AutoValue_VoucherWrapper;
import com.ellenia.direto.model.wrapper.AvailableDaysWrapper;
import com.ellenia.direto.model.wrapper.BusinessHoursList;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CardsList;
import com.ellenia.direto.model.wrapper.CardsResponse;
import com.ellenia.direto.model.wrapper.CategoriesList;
import com.ellenia.direto.model.wrapper.CategoriesResponse;
import com.ellenia.direto.model.wrapper.CustomPageResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngWrapper;
import com.ellenia.direto.model.wrapper.DeliveryFeesList;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.GeocodingAddressComponent;
import com.ellenia.direto.model.wrapper.GeocodingAddressWrapper;
import com.ellenia.direto.model.wrapper.GeocodingGeometryWrapper;
import com.ellenia.direto.model.wrapper.GeocodingLocation;
import com.ellenia.direto.model.wrapper.GeocodingResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.ItemsList;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LoginWrapper;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramsList;
import com.ellenia.direto.model.wrapper.LoyaltyResponse;
import com.ellenia.direto.model.wrapper.MemberGetMemberCodeResponse;
import com.ellenia.direto.model.wrapper.MemberGetMemberCodeWrapper;
import com.ellenia.direto.model.wrapper.MemberGetMemberWrapper;
import com.ellenia.direto.model.wrapper.MissingField;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.model.wrapper.PaymentMethodsList;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.PropertiesList;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.model.wrapper.SimpleResponse;
import com.ellenia.direto.model.wrapper.SimplestResponse;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderWrapper;
import com.ellenia.direto.model.wrapper.UserHasMemberGetMemberResponse;
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse;
import com.ellenia.direto.model.wrapper.UserOrdersResponse;
import com.ellenia.direto.model.wrapper.UserOrdersResponseData;
import com.ellenia.direto.model.wrapper.VoucherCodeResponse;
import com.ellenia.direto.model.wrapper.VoucherWrapper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gson consults this factory for each type it has not yet cached and keeps the adapter it gets
 * back for that type, so a branch normally builds its adapter once per Gson instance and type.
 */
public final class AutoValueGson_DeliveryAdapterFactory extends DeliveryAdapterFactory {
  /**
   * The unchecked cast is needed because the compiler cannot link T to the class being tested; it
   * holds as long as every branch returns the adapter of the very class it checked.
   */
  @SuppressWarnings("unchecked") @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is compared, so type arguments play no part: for List<Order> the raw type
    // is List, no branch matches and null comes back. Gson's collection adapter then requests
    // Order itself, which reaches the Order branch.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so a request for any subclass of BusinessHour is
    // served by the BusinessHour adapter. Checks run top to bottom and the first match returns, so
    // if a listed class ever extends one listed earlier, the earlier branch handles both.
    if (BusinessHour.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHour.typeAdapter(gson);
    }

    // Order is served by constructing its generated AutoValue_Order.GsonTypeAdapter directly, one
    // of the two routes used throughout; each call builds a new adapter object, which Gson then
    // caches.
    if (Order.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_Order.GsonTypeAdapter(gson);
    }

    if (LoyaltyProgramWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_LoyaltyProgramWrapper.GsonTypeAdapter(gson);
    }

    // SimpleResponse builds its adapter through its own static typeAdapter(gson) instead, so how
    // it is read or written is defined in that class; this line only decides which method is
    // called.
    if (SimpleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleResponse.typeAdapter(gson);
    }

    // Nested models are resolved through the same gson, so a field of type UserOrdersResponseData
    // inside another model also lands on this branch.
    if (UserOrdersResponseData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_UserOrdersResponseData.GsonTypeAdapter(gson);
    }

    // Each geocoding type (this wrapper, the geometry wrapper, the location, the address component
    // and the response) has its own branch, because Gson requests an adapter per field type and a
    // type without a branch would fall through to Gson's other factories.
    if (GeocodingAddressWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_GeocodingAddressWrapper.GsonTypeAdapter(gson);
    }

    if (DeliveryFeeByLatLngResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFeeByLatLngResponse.typeAdapter(gson);
    }

    if (DeliveryFeesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFeesResponse.typeAdapter(gson);
    }

    // SimplestResponse is tested after SimpleResponse; if SimplestResponse were made to extend
    // SimpleResponse, the earlier branch would capture it and this one would never run.
    if (SimplestResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimplestResponse.typeAdapter(gson);
    }

    if (PaymentMethodsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethodsResponse.typeAdapter(gson);
    }

    // PaymentMethodsList, PaymentMethodsResponse above and PaymentMethod near the end each need an
    // entry; dropping any of them hands that type to Gson's remaining factories instead of its own
    // adapter.
    if (PaymentMethodsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_PaymentMethodsList.GsonTypeAdapter(gson);
    }

    // GeocodingGeometryWrapper and GeocodingLocation use the static typeAdapter route, while
    // GeocodingAddressWrapper uses a generated adapter; the route is fixed by each class, not by
    // its name.
    if (GeocodingGeometryWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingGeometryWrapper.typeAdapter(gson);
    }

    if (GeocodingLocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingLocation.typeAdapter(gson);
    }

    if (MemberGetMemberCodeWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_MemberGetMemberCodeWrapper.GsonTypeAdapter(gson);
    }

    if (OrderSchedulingHoursResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderSchedulingHoursResponse.typeAdapter(gson);
    }

    if (CategoriesList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_CategoriesList.GsonTypeAdapter(gson);
    }

    // The business-hours types are spread over four branches: this response, BusinessHoursList,
    // BusinessHour at the top and BusinessHourShift near the end. Each is matched on its own.
    if (BusinessHoursResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHoursResponse.typeAdapter(gson);
    }

    if (AddressesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressesResponse.typeAdapter(gson);
    }

    if (UserOrdersResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserOrdersResponse.typeAdapter(gson);
    }

    if (MemberGetMemberWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_MemberGetMemberWrapper.GsonTypeAdapter(gson);
    }

    if (GeocodingAddressComponent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_GeocodingAddressComponent.GsonTypeAdapter(gson);
    }

    if (ResetPasswordResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResetPasswordResponse.typeAdapter(gson);
    }

    // DeliveryFeeByLatLngWrapper sits apart from its response and from DeliveryFeesList; the order
    // among these three only matters if one of them inherits from another.
    if (DeliveryFeeByLatLngWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_DeliveryFeeByLatLngWrapper.GsonTypeAdapter(gson);
    }

    if (BusinessHoursList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_BusinessHoursList.GsonTypeAdapter(gson);
    }

    if (CategoriesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoriesResponse.typeAdapter(gson);
    }

    if (VoucherCodeResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoucherCodeResponse.typeAdapter(gson);
    }

    if (AddressesListWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_AddressesListWrapper.GsonTypeAdapter(gson);
    }

    if (UserLoyaltyResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserLoyaltyResponse.typeAdapter(gson);
    }

    if (DeliveryFeesList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_DeliveryFeesList.GsonTypeAdapter(gson);
    }

    if (AutoCompleteDetailResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteDetailResponse.typeAdapter(gson);
    }

    if (AutoCompleteDetailWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_AutoCompleteDetailWrapper.GsonTypeAdapter(gson);
    }

    // SubmitOrderResponse comes through its static adapter, while SubmitOrderWrapper further down
    // gets a generated one; both are built with the same gson, so a field of either type resolves
    // here.
    if (SubmitOrderResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubmitOrderResponse.typeAdapter(gson);
    }

    // LoginWrapper uses a generated adapter and LoginResponse below uses its static one; since
    // Gson passes its own instance into each, both see this same factory for their nested fields.
    if (LoginWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_LoginWrapper.GsonTypeAdapter(gson);
    }

    if (MemberGetMemberCodeResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MemberGetMemberCodeResponse.typeAdapter(gson);
    }

    if (CardsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardsResponse.typeAdapter(gson);
    }

    if (ItemsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_ItemsList.GsonTypeAdapter(gson);
    }

    if (GeocodingResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingResponse.typeAdapter(gson);
    }

    if (LoginResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginResponse.typeAdapter(gson);
    }

    if (CardsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_CardsList.GsonTypeAdapter(gson);
    }

    if (SignUpResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignUpResponse.typeAdapter(gson);
    }

    if (LogoutResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LogoutResponse.typeAdapter(gson);
    }

    if (LoyaltyProgramsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_LoyaltyProgramsList.GsonTypeAdapter(gson);
    }

    // MissingField gets a generated adapter like the list wrappers; nothing distinguishes it in
    // dispatch apart from its position in the sequence.
    if (MissingField.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_MissingField.GsonTypeAdapter(gson);
    }

    if (PropertiesList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_PropertiesList.GsonTypeAdapter(gson);
    }

    if (LoyaltyResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyResponse.typeAdapter(gson);
    }

    // AvailableDaysWrapper here and AvailableDay in the final branch are matched separately, so
    // each keeps its own generated adapter.
    if (AvailableDaysWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_AvailableDaysWrapper.GsonTypeAdapter(gson);
    }

    if (UserHasMemberGetMemberResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserHasMemberGetMemberResponse.typeAdapter(gson);
    }

    if (SubmitOrderWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_SubmitOrderWrapper.GsonTypeAdapter(gson);
    }

    if (StoreResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreResponse.typeAdapter(gson);
    }

    if (ItemPropertiesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ItemPropertiesResponse.typeAdapter(gson);
    }

    if (VoucherWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_VoucherWrapper.GsonTypeAdapter(gson);
    }

    if (CustomPageResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomPageResponse.typeAdapter(gson);
    }

    // The branches from here down cover single model objects such as Contact, MemberGetMember,
    // Payment and Card rather than response classes; they are matched the same way, so their
    // position only matters for subclasses.
    if (Contact.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_Contact.GsonTypeAdapter(gson);
    }

    if (MemberGetMember.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_MemberGetMember.GsonTypeAdapter(gson);
    }

    if (Payment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_Payment.GsonTypeAdapter(gson);
    }

    if (Card.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Card.typeAdapter(gson);
    }

    if (BusinessHourShift.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHourShift.typeAdapter(gson);
    }

    if (PaymentMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }

    if (CustomPage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomPage.typeAdapter(gson);
    }

    if (MemberGetMemberCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_MemberGetMemberCode.GsonTypeAdapter(gson);
    }

    if (Token.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_Token.GsonTypeAdapter(gson);
    }

    if (AvailableDay.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_AvailableDay.GsonTypeAdapter(gson);
    }

    // Returning null rather than throwing lets Gson continue with its built-in and reflective
    // factories, so strings, numbers, collections and any class not listed above are still read
    // and written.
    return null;
  }
}
