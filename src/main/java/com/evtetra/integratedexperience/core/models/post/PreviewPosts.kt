/*
 * Builds one immutable list of twelve sample Post values, computed once when this file's top-level
 * property is initialized, so every reader in the process sees the same objects and the same ids.
 * The outer run block declares a shared video duration, then evaluates twelve nested run blocks in
 * order, each creating its own Category and one Post. Its last expression gathers the posts into a
 * PersistentList. Authors, products and tags come from other preview values. The posts vary
 * between images, videos, products, no media, a null category and one pinned post.
 */
package com.evtetra.integratedexperience.core.models.post

import com.evtetra.integratedexperience.core.models.Category
import com.evtetra.integratedexperience.core.models.products.previewDiscountedProduct
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.core.models.user.previewUser2
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Internal, so only code in the same module can read it. Every post id and video id comes from
 * UUID.randomUUID, so the ids differ on each process start but stay fixed for the life of the
 * process. Code that stores or compares these ids must not hard-code them, and should pick posts
 * by position instead.
 */
internal val previewPosts: PersistentList<Post> = run {
    // Shared by the three video posts, post3, post5 and post10, so every sample video reports 11
    // seconds. The timeForThumbnail of 10.0 paired with it falls inside that length.
    val videoDurationInt: Long = 11

    // Each post is built in its own run block so the local name category can be reused without
    // clashing, and the block's value is the Post on its last line. This post has two images, no
    // videos or products, and a seven-digit like count, the largest in the list.
    val post1 = run {
        // Every post creates a fresh Category. All Gardening posts use the same id and name, as do
        // all Home posts, so two of them are equal only if Category compares by value.
        val category = Category("G0000000001", "Gardening")
        // In every post, createdAt and publishedAt are parsed from the same ISO-8601 string with a
        // Z offset. A malformed string would throw while the property initializes. Across the list
        // the timestamps rise with the post number. canonicalUrl is the same string in all twelve
        // posts, so it cannot tell them apart.
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser,
            createdAt = OffsetDateTime.parse("2022-08-14T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-08-14T12:00:00.000Z"),
            content = "Mollitia ut quibusdam laudantium ut consequatur rem. Et impedit a autem ab. Molestias ipsum et error atque laudantium reiciendis illo. Dolorum voluptas tempora rem necessitatibus dolor. Doloremque et quis officia aut assumenda. Ut id vitae sit eum et.",
            commentCount = 12,
            likeCount = 4645654,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
                Image(
                    url = "https://tinyurl.com/mry32u88",
                ),
            ),
            viewerLiked = false,
            tags = persistentListOf(
                previewTagGardening,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // Text-only post. Images, videos and products are left out, so Post's default values for them
    // apply, and both commentCount and likeCount are zero.
    val post2 = run {
        val category = Category("G0000000001", "Gardening")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser,
            createdAt = OffsetDateTime.parse("2022-09-15T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-15T12:00:00.000Z"),
            content = "Necessitatibus qui nesciunt illum quod iusto debitis libero ut. Animi modi omnis dolores est. Possimus eum fuga ut. Ut quod quibusdam hic quae. Ratione magni voluptatum officiis. Cupiditate perferendis sit et voluptas quo distinctio.",
            commentCount = 0,
            likeCount = 0,
            category = category,
            viewerLiked = false,
            tags = persistentListOf(
                previewTagGardening,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // First of three video posts. It has one Video whose id is random, but whose playback, poster,
    // thumbnail and storyboard URLs are the same as in post5 and post10. It carries the single
    // previewDiscountedProduct rather than previewProducts. It is one of two posts tagged
    // previewTagVod.
    val post3 = run {
        val category = Category("G0000000001", "Gardening")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser2,
            createdAt = OffsetDateTime.parse("2022-09-16T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-16T12:00:00.000Z"),
            content = "Sint perferendis et eius nihil. Deserunt excepturi ut consequatur. Natus molestiae vel et vitae nam. Tempora necessitatibus deleniti saepe quam eos. Ipsam labore voluptate iste expedita.",
            commentCount = 0,
            likeCount = 5,
            category = category,
            videos = persistentListOf(
                Video(
                    id = UUID.randomUUID().toString(),
                    playbackUrl = "https://stream.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA.m3u8",
                    posterImageUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/thumbnail.jpg?width=180&time=10",
                    thumbnailUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/thumbnail.jpg?width=810&time=10",
                    storyboardImageUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/storyboard.json",
                    timeForThumbnail = 10.0,
                    durationInSeconds = videoDurationInt,
                ),
            ),
            products = persistentListOf(
                previewDiscountedProduct,
            ),
            viewerLiked = false,
            tags = persistentListOf(
                previewTagGardening,
                previewTagVod,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // Combines three images with the shared previewProducts list in one post, written by the
    // second preview author.
    val post4 = run {
        val category = Category("G0000000001", "Gardening")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser2,
            createdAt = OffsetDateTime.parse("2022-09-17T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-17T12:00:00.000Z"),
            content = "Eos voluptate distinctio vel accusantium sit non dolor. Placeat qui sint minima explicabo enim non dolor cumque. Voluptate debitis est impedit aspernatur ipsa voluptates.",
            commentCount = 10,
            likeCount = 1,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
                Image(
                    url = "https://tinyurl.com/mry32u88",
                ),
                Image(
                    url = "https://tinyurl.com/mtajxmk8",
                ),
            ),
            products = previewProducts,
            viewerLiked = false,
            tags = persistentListOf(
                previewTagGardening,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // Second video post, tagged only with previewTagGardening and previewTagVod. It reuses post3's
    // video URLs and the 11-second duration, with a new random Video id, and has no products.
    val post5 = run {
        val category = Category("G0000000001", "Gardening")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser,
            createdAt = OffsetDateTime.parse("2022-09-18T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-18T12:00:00.000Z"),
            content = "Natus ipsum voluptatem autem nihil velit et tempore. Porro commodi sint impedit. Minus unde natus dolore consequatur labore ab. Itaque qui et sint et necessitatibus eos corporis. Rem et facilis cumque voluptas eos nihil debitis. Tempora odit ullam inventore voluptatem odio.",
            commentCount = 2,
            likeCount = 9,
            category = category,
            videos = persistentListOf(
                Video(
                    id = UUID.randomUUID().toString(),
                    playbackUrl = "https://stream.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA.m3u8",
                    posterImageUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/thumbnail.jpg?width=180&time=10",
                    thumbnailUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/thumbnail.jpg?width=810&time=10",
                    storyboardImageUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/storyboard.json",
                    timeForThumbnail = 10.0,
                    durationInSeconds = videoDurationInt,
                ),
            ),
            viewerLiked = false,
            tags = persistentListOf(
                previewTagGardening,
                previewTagVod,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    val post6 = run {
        // First post in the Home category. Its tags are cooking and tips, so nothing in this data
        // ties a category to a set of tags.
        val category = Category("G0000000002", "Home")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser,
            createdAt = OffsetDateTime.parse("2022-09-19T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-19T12:00:00.000Z"),
            content = "Cras sed orci sed mi accumsan tristique ut eu urna. Quisque hendrerit maximus lacus, sed vestibulum eros interdum eu. Phasellus vestibulum imperdiet nisl. Aenean pretium urna urna, at pulvinar libero fermentum et. Praesent quis facilisis mi. Integer in mollis justo.",
            commentCount = 2,
            likeCount = 11,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
                Image(
                    url = "https://tinyurl.com/mry32u88",
                ),
                Image(
                    url = "https://tinyurl.com/mtajxmk8",
                ),
            ),
            products = previewProducts,
            viewerLiked = false,
            tags = persistentListOf(
                previewTagCooking,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // One image and no products. Its content string is the same as post12's, so the text cannot
    // identify a post either.
    val post7 = run {
        val category = Category("G0000000002", "Home")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser2,
            createdAt = OffsetDateTime.parse("2022-09-20T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-20T12:00:00.000Z"),
            content = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam nec massa rutrum, varius metus id, gravida urna. Donec vel turpis id sem convallis maximus nec vitae leo.",
            commentCount = 2,
            likeCount = 11,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
            ),
            viewerLiked = false,
            tags = persistentListOf(
                previewTagCooking,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    val post8 = run {
        // Assigning null here infers the type Nothing?, which compiles only because Post's
        // category parameter is nullable. This is the only post with no category. It has products
        // but no images or videos. It is one of two posts, with post9, tagged
        // previewTagVegetarian.
        val category = null
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser,
            createdAt = OffsetDateTime.parse("2022-09-21T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-21T12:00:00.000Z"),
            content = "Donec elementum iaculis risus, pellentesque porta mi posuere nec. Pellentesque at diam varius, ultrices leo a, congue enim. Vestibulum ut tellus eget dui sodales pretium eget id ante. Donec ornare pellentesque libero imperdiet elementum. Nam semper congue velit in luctus. Aliquam dolor sem, eleifend id mi vel, rhoncus pretium arcu. Quisque convallis arcu at justo iaculis, a luctus metus dapibus.",
            commentCount = 2,
            likeCount = 11,
            category = category,
            products = previewProducts,
            viewerLiked = false,
            tags = persistentListOf(
                previewTagCooking,
                previewTagVegetarian,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // Three images, no products and three tags. Only this post and post3 carry three tags, the
    // most any post has here.
    val post9 = run {
        val category = Category("G0000000002", "Home")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser2,
            createdAt = OffsetDateTime.parse("2022-09-22T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-22T12:00:00.000Z"),
            content = "Mauris ut neque vel justo lacinia tristique. Vivamus non diam sapien. Nullam gravida nunc massa, nec elementum nibh fringilla nec. Nulla et risus tellus. Aenean finibus ultricies viverra. Curabitur bibendum a sapien quis ultrices. Fusce rutrum magna sit amet est finibus vestibulum. Donec pharetra pulvinar odio, at blandit tortor vulputate ac.",
            commentCount = 2,
            likeCount = 11,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
                Image(
                    url = "https://tinyurl.com/mry32u88",
                ),
                Image(
                    url = "https://tinyurl.com/mtajxmk8",
                ),
            ),
            viewerLiked = false,
            tags = persistentListOf(
                previewTagCooking,
                previewTagTips,
                previewTagVegetarian,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // Third video post. Unlike post3 and post5, it has no previewTagVod tag although it carries a
    // video, so whether a post has video has to be read from its videos, not from its tags.
    val post10 = run {
        val category = Category("G0000000001", "Gardening")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser,
            createdAt = OffsetDateTime.parse("2022-09-23T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-23T12:00:00.000Z"),
            content = "Nulla vel enim nunc. Donec sodales odio ex, eu lobortis est dapibus ac. In nec nibh nec libero rhoncus venenatis. Curabitur mattis nec quam sed rutrum. Aenean accumsan massa ipsum, et viverra leo congue eget. Mauris lorem nulla, commodo quis dignissim quis, tristique vitae nisl. Fusce finibus maximus dapibus.",
            commentCount = 2,
            likeCount = 9,
            category = category,
            videos = persistentListOf(
                Video(
                    id = UUID.randomUUID().toString(),
                    playbackUrl = "https://stream.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA.m3u8",
                    posterImageUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/thumbnail.jpg?width=180&time=10",
                    thumbnailUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/thumbnail.jpg?width=810&time=10",
                    storyboardImageUrl = "https://image.mux.com/zD93I3PrBX00zZGJGn018fuZR5MApmZ02uY3QUwVl02XzIA/storyboard.json",
                    timeForThumbnail = 10.0,
                    durationInSeconds = videoDurationInt,
                ),
            ),
            viewerLiked = false,
            tags = persistentListOf(
                previewTagGardening,
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // The only post with pinned set to true. Every other post has it false, and viewerLiked is
    // false for all twelve.
    val post11 = run {
        val category = Category("G0000000002", "Home")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser2,
            createdAt = OffsetDateTime.parse("2022-09-25T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-25T12:00:00.000Z"),
            content = "Integer ligula massa, euismod vitae erat at, cursus volutpat purus. Aenean accumsan posuere luctus. Nullam porttitor nulla vel nisi elementum, id elementum mi sollicitudin. Mauris.",
            commentCount = 2,
            likeCount = 11,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
                Image(
                    url = "https://tinyurl.com/mry32u88",
                ),
                Image(
                    url = "https://tinyurl.com/mtajxmk8",
                ),
            ),
            products = previewProducts,
            viewerLiked = false,
            tags = persistentListOf(
                previewTagTips,
            ),
            pinned = true,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // Last post: two images, previewProducts and the single tips tag. Its content text is the same
    // as post7's.
    val post12 = run {
        val category = Category("G0000000002", "Home")
        Post(
            id = UUID.randomUUID().toString(),
            author = previewUser2,
            createdAt = OffsetDateTime.parse("2022-09-26T12:00:00.000Z"),
            publishedAt = OffsetDateTime.parse("2022-09-26T12:00:00.000Z"),
            content = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam nec massa rutrum, varius metus id, gravida urna. Donec vel turpis id sem convallis maximus nec vitae leo.",
            commentCount = 2,
            likeCount = 11,
            category = category,
            images = persistentListOf(
                Image(
                    url = "https://tinyurl.com/2cw3vbcu",
                ),
                Image(
                    url = "https://tinyurl.com/mtajxmk8",
                ),
            ),
            products = previewProducts,
            viewerLiked = false,
            tags = persistentListOf(
                previewTagTips,
            ),
            pinned = false,
            canonicalUrl = "https://www.store.example/preview-post-1",
        )
    }

    // The outer run returns this list, so callers get the posts in this order, post1 through
    // post12, which matches ascending createdAt. A PersistentList cannot be changed in place;
    // adding or removing an element returns a new list.
    persistentListOf(
        post1,
        post2,
        post3,
        post4,
        post5,
        post6,
        post7,
        post8,
        post9,
        post10,
        post11,
        post12,
    )

}
