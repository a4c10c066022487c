package com.ixvetor.prisamai.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The generation server: one form POST; mode "text2image" or "image2image" (image: Base64 JPEG). */
public interface ApiService {
    /**
     * Retrofit leaves out any field whose argument is null. Every other value is sent as text, so
     * numbers such as seed or strength go as strings.
     */
    @FormUrlEncoded
    @POST("generate")
    Call<GenerateResponse> generateImage(@Field("prompt") String prompt, @Field("mode") String mode, @Field("image") String image,
                                         @Field("negative_prompt") String negativePrompt, @Field("size") String size,
                                         @Field("seed") String seed, @Field("model") String model, @Field("strength") String strength,
                                         @Field("guidance") String guidance, @Field("style") String style, @Field("user") String user);

    /**
     * Same endpoint and fields as generateImage; only the mode value tells the server which kind
     * of request it is.
     */
    @FormUrlEncoded
    @POST("generate")
    Call<GenerateResponse> generateImageFromImage(@Field("prompt") String prompt, @Field("mode") String mode, @Field("image") String image,
                                                  @Field("negative_prompt") String negativePrompt, @Field("size") String size,
                                                  @Field("seed") String seed, @Field("model") String model, @Field("strength") String strength,
                                                  @Field("guidance") String guidance, @Field("style") String style, @Field("user") String user);
}
