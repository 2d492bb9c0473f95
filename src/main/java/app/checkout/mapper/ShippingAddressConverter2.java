/*
 * Turns a ShippingAddressBO into a new ShippingAddressCommonDTO by copying thirteen fields one to
 * one: title, first and last name, postal code, the three address lines, door code, house number,
 * phone number, city, state or province, and country.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.utils.converters.Converter;

import addresses.ShippingAddressBO;

public class ShippingAddressConverter2 implements Converter<ShippingAddressBO, ShippingAddressCommonDTO> {
    @Override
    public ShippingAddressCommonDTO convert(ShippingAddressBO shippingAddressBO){
        // BO fields outside that set, such as addressId and the work company and department names,
        // stay unset on the DTO. A null BO throws NullPointerException at the first read.
        ShippingAddressCommonDTO shippingAddressCommonDTO = new ShippingAddressCommonDTO();
        shippingAddressCommonDTO.title = shippingAddressBO.title;
        shippingAddressCommonDTO.firstName = shippingAddressBO.firstName;
        shippingAddressCommonDTO.lastName = shippingAddressBO.lastName;
        shippingAddressCommonDTO.postCode = shippingAddressBO.postCode;
        shippingAddressCommonDTO.address1 = shippingAddressBO.address1;
        shippingAddressCommonDTO.address2 = shippingAddressBO.address2;
        shippingAddressCommonDTO.address3 = shippingAddressBO.address3;
        shippingAddressCommonDTO.doorCode = shippingAddressBO.doorCode;
        shippingAddressCommonDTO.houseNumber = shippingAddressBO.houseNumber;
        shippingAddressCommonDTO.phoneNumber = shippingAddressBO.phoneNumber;
        shippingAddressCommonDTO.city = shippingAddressBO.city;
        shippingAddressCommonDTO.stateProvince = shippingAddressBO.stateProvince;
        shippingAddressCommonDTO.country = shippingAddressBO.country;
        return shippingAddressCommonDTO;
    }
}
