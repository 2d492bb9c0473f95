package com.evtetra.common.model.dto.orderreview;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * <p>The <b>SubmitOrderPostDTO</b> The request body on submit order.</p>
 *
 */
public class SubmitOrderPostDTO {

    @Expose
    @SerializedName("uniqueVisitorId")
    public String uniqueVisitorId;

    /**
     * <p>The <b>getForm</b> method used to return the <tt>SubmitOrderPostDTO</tt> object.
     *
     * @param uniqueVisitorId the unique visitor id.
     * @return the <tt>SubmitOrderPostDTO</tt> object.
     */
    public static SubmitOrderPostDTO getForm(final String uniqueVisitorId) {
        // Builds a body holding only the visitor id; passing null leaves the field null.
        SubmitOrderPostDTO submitOrderPostDTO = new SubmitOrderPostDTO();
        submitOrderPostDTO.uniqueVisitorId = uniqueVisitorId;
        return submitOrderPostDTO;
    }
}
