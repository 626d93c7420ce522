/*
 * Maps Pinterest pins into MediaFile values in two shapes. mapPin returns a parent MediaFile whose
 * child list holds one entry per video variant or image size that is present. mapVideoContainer
 * with mapVideo builds the video form, and buildFromImageList with mapImage builds the image form;
 * the pin's title and link are set afterwards. mapPinMedia instead returns one flat MediaFile: it
 * picks a single video variant in its own order of preference and the best image through
 * pickBestImage. Both entry points make the same video-or-image decision, and both mark HLS
 * variants as live streams by changing the PinterestVideo objects inside the pin's video map.
 */
package app.media.mapping;

import al.l_2;

import app.download.actions.PatternMatchKt;

import com.code.data.model.pinterest.PinterestImage;
import com.code.data.model.pinterest.PinterestImageList;
import com.code.data.model.pinterest.PinterestPin;
import com.code.data.model.pinterest.PinterestVideo;
import com.code.data.model.pinterest.PinterestVideoContainer;
import com.code.domain.app.model.Dimensions;
import com.code.domain.app.model.MediaFile;

import ik.k_2;

import java.util.ArrayList;
import java.util.Map;

import mapper.BaseMapper;

import t9.m_2;

public final class PinterestMediaMapper extends BaseMapper<PinterestPin, MediaFile> {

    public final MediaFile mapPin(PinterestPin pin) {
        // hasVideo stays true whenever the pin has a videos container; without one, it is cleared
        // when m_2.a(pin.isVideo(), Boolean.TRUE) is false.
        boolean hasVideo = true;
        if (pin.getVideos() == null) {
            Boolean isVideo = pin.isVideo();
            if (!m_2.a(isVideo, Boolean.TRUE)) {
                hasVideo = false;
            }
        }
        if (hasVideo) {
            PinterestVideoContainer container = pin.getVideos();
            // A pin treated as video but without a container gets an empty
            // PinterestVideoContainer, so mapVideoContainer still runs; if that container's video
            // list is null, no variants are added to its child list.
            if (container == null) {
                container = new PinterestVideoContainer();
            }
            MediaFile file = mapVideoContainer(container);
            // mapVideoContainer leaves the title empty, so the pin's title has to be set after
            // mapping; the image branch below does the same with its own parent.
            file.setTitle(l_2.n(pin.getTitle(), ".", " ", false, 4));
            file.setLink(pin.getLink());
            return file;
        }
        // pin.getImages() may be null here; buildFromImageList then adds no children and falls
        // back to empty fields.
        MediaFile file = buildFromImageList(pin.getImages());
        file.setLink(pin.getLink());
        file.setTitle(l_2.n(pin.getTitle(), ".", " ", false, 4));
        return file;
    }

    public final MediaFile mapPinMedia(PinterestPin pin) {
        // The same video-or-image decision as mapPin, so a pin takes the same branch in both
        // methods.
        boolean hasVideo = true;
        if (pin.getVideos() == null) {
            Boolean isVideo = pin.isVideo();
            if (!m_2.a(isVideo, Boolean.TRUE)) {
                hasVideo = false;
            }
        }
        if (hasVideo) {
            PinterestVideoContainer container = pin.getVideos();
            Map<String, PinterestVideo> videoMap;
            // First available variant: 720p and lower, then 1080p and the experimental ones, HLS streams last
            videoMap = container == null ? null : container.getVideoList();
            // Unlike mapVideoContainer, which lists V_1080P first, this lookup tries V_720P first
            // and reaches V_1080P only after V_144P. Example: a map holding only V_1080P and
            // V_HLSV4 yields V_1080P, not flagged live; a map holding only V_HLSV3_WEB yields that
            // entry with its live-stream flag set.
            PinterestVideo video = videoMap == null ? null : videoMap.get("V_720P");
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_480P");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_360P");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_240P");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_144P");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_1080P");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_EXP3");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_EXP4");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_EXP5");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_EXP6");
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_EXP7");
                }
            }
            // The three HLS keys set liveStream on the map entry itself, so the flag stays on the
            // pin's data, and any later mapping of the same pin, including mapVideoContainer, sees
            // it.
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_HLSV3_MOBILE");
                    if (video != null) {
                        video.setLiveStream(true);
                    }
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_HLSV3_WEB");
                    if (video != null) {
                        video.setLiveStream(true);
                    }
                }
            }
            if (video == null) {
                videoMap = container == null ? null : container.getVideoList();
                if (videoMap != null) {
                    video = videoMap.get("V_HLSV4");
                    if (video != null) {
                        video.setLiveStream(true);
                    }
                }
            }
            // When no key matches or there is no map, an empty PinterestVideo is used, so the URL
            // checks below can fall back to the best image.
            if (video == null) {
                video = new PinterestVideo();
            }
            // The best image is computed in the video branch as well, because it supplies the
            // thumbnail and dimensions when the chosen variant lacks them.
            PinterestImage bestImage = pickBestImage(pin.getImages());
            String id = pin.getId();
            String title = l_2.n(pin.getTitle(), ".", " ", false, 4);
            // Uses the variant's own thumbnail when it is non-empty; otherwise uses the URL of the
            // image that pickBestImage chose.
            String thumbnail = video.getThumbnail().length() > 0 ? video.getThumbnail() : bestImage.getUrl();
            String videoUrl = video.getUrl();
            String url = video.getUrl();
            Dimensions dimensions;
            // Dimensions come from the same source as the playable media: the variant's width and
            // height when it has a URL, otherwise the image's. For example, a variant with an
            // empty URL but a 640x360 size still reports the image's size.
            if (url != null && url.length() != 0) {
                dimensions = new Dimensions(video.getWidth(), video.getHeight());
            } else {
                dimensions = new Dimensions(bestImage.getWidth(), bestImage.getHeight());
            }
            // Reflects the flag set above for the HLS keys, or any flag the entry already carried.
            boolean hls = video.isLiveStream();
            String link = pin.getLink();
            String checkedUrl = video.getUrl();
            boolean isYoutube;
            // The same YouTube pattern as in mapVideo is used, but it is applied to the pin's
            // link, so a variant with a playable URL is never flagged as YouTube.
            if (checkedUrl == null || checkedUrl.length() == 0) {
                // Without a video url, check whether the pin links to YouTube
                String linkUrl = pin.getLink();
                isYoutube = linkUrl != null
                        && PatternMatchKt.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
                        linkUrl);
            } else {
                isYoutube = false;
            }
            // Reaching this line means hasVideo was true, so the video flag is passed as true even
            // when no key matched.
            return new MediaFile(id, title, thumbnail, videoUrl, dimensions, true, hls, null, null, null, link, isYoutube, false, null, false, 0L, null, false, null, 521088);
        }
        // Image branch: the URL from pickBestImage fills the argument in which the video branch
        // passes the thumbnail, and "" takes the place of the video URL.
        PinterestImage bestImage = pickBestImage(pin.getImages());
        String id = pin.getId();
        String title = l_2.n(pin.getTitle(), ".", " ", false, 4);
        String imageUrl = bestImage.getUrl();
        Dimensions dimensions = new Dimensions(bestImage.getWidth(), bestImage.getHeight());
        String link = pin.getLink();
        return new MediaFile(id, title, imageUrl, "", dimensions, false, false, null, null, null, link, false, false, null, false, 0L, null, false, null, 523200);
    }

    /**
     * container must be non-null, which mapPin ensures by substituting an empty one. The child
     * list holds one mapVideo result per variant found: V_1080P, then V_720P down to V_144P, then
     * V_EXP3 to V_EXP7, then the three HLS keys. For a map holding V_720P and V_1080P, the
     * children come out as 1080p then 720p, the reverse of mapPinMedia's preference.
     */
    public final MediaFile mapVideoContainer(PinterestVideoContainer container) {
        ArrayList list = new ArrayList<>();
        // getVideoList() is read again before every key, and a null map skips that key, so a null
        // map leaves the list empty.
        Map<String, PinterestVideo> videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_1080P");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_720P");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_480P");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_360P");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_240P");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_144P");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_EXP3");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_EXP4");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_EXP5");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_EXP6");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_EXP7");
            if (video != null) {
                list.add(mapVideo(video));
            }
        }
        // The live-stream flag is set before mapVideo reads isLiveStream(), so the child carries
        // it; swapping the two calls would build the child without the flag.
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_HLSV3_MOBILE");
            if (video != null) {
                video.setLiveStream(true);
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_HLSV3_WEB");
            if (video != null) {
                video.setLiveStream(true);
                list.add(mapVideo(video));
            }
        }
        videoMap = container.getVideoList();
        if (videoMap != null) {
            PinterestVideo video = videoMap.get("V_HLSV4");
            if (video != null) {
                video.setLiveStream(true);
                list.add(mapVideo(video));
            }
        }
        // The parent's id, thumbnail, media URL and dimensions each come from the element that
        // k_2.F returns from the list. Each falls back to "" or 0x0 when that element or the field
        // is null.
        MediaFile firstFile = (MediaFile) k_2.F(list);
        String id;
        if (firstFile == null || (id = firstFile.getId()) == null) {
            id = "";
        }
        // The title stays empty here; mapPin sets it from the pin after this returns.
        String title = "";
        MediaFile firstForThumbnail = (MediaFile) k_2.F(list);
        String thumbnail;
        if (firstForThumbnail == null || (thumbnail = firstForThumbnail.getThumbUrl()) == null) {
            thumbnail = "";
        }
        MediaFile firstForUrl = (MediaFile) k_2.F(list);
        String videoUrl;
        if (firstForUrl == null || (videoUrl = firstForUrl.getMediaUrl()) == null) {
            videoUrl = "";
        }
        MediaFile firstForDimensions = (MediaFile) k_2.F(list);
        Dimensions dimensions = firstForDimensions == null ? null : firstForDimensions.getDimensions();
        if (dimensions == null) {
            dimensions = new Dimensions(0, 0);
        }
        return new MediaFile(id, title, thumbnail, videoUrl, dimensions, true, false, null, null, null, null, false, true, list, false, 0L, "video/*", false, null, 446400);
    }

    public final MediaFile mapVideo(PinterestVideo video) {
        // The variant URL serves as the id; a variant without a URL is identified by its thumbnail
        // instead.
        String id = video.getUrl();
        if (id == null) {
            id = video.getThumbnail();
        }
        String thumbnail = video.getThumbnail();
        String videoUrl = video.getUrl();
        Dimensions dimensions = new Dimensions(video.getWidth(), video.getHeight());
        boolean hls = video.isLiveStream();
        String checkedUrl = video.getUrl();
        // Unlike mapPinMedia, the YouTube pattern is tested against the variant's own URL, not the
        // pin's link.
        boolean isYoutube = checkedUrl != null
                && PatternMatchKt.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
                checkedUrl);
        return new MediaFile(id, "", thumbnail, videoUrl, dimensions, true, hls, null, null, null, null, isYoutube, false, null, true, 0L, "video/*", false, null, 440192);
    }

    /**
     * The image counterpart of mapVideoContainer. It adds one mapImage child per size present, in
     * the order original, orig, 750x, 736x, 600x, 564x, 474x, 236x, 170x, 136x, 60x, png, which is
     * the same order pickBestImage searches.
     */
    public final MediaFile buildFromImageList(PinterestImageList imageList) {
        ArrayList images = new ArrayList<>();
        // Every lookup is guarded on imageList, so a null list adds nothing and the parent gets ""
        // fields and 0x0 dimensions whenever k_2.F yields null.
        if (imageList != null) {
            PinterestImage original = imageList.getImageOriginal();
            if (original != null) {
                images.add(mapImage(original));
            }
        }
        if (imageList != null) {
            PinterestImage extraLarge = imageList.getImageOrig();
            if (extraLarge != null) {
                images.add(mapImage(extraLarge));
            }
        }
        if (imageList != null) {
            PinterestImage large = imageList.getImage750x();
            if (large != null) {
                images.add(mapImage(large));
            }
        }
        if (imageList != null) {
            PinterestImage mediumLarge = imageList.getImage736x();
            if (mediumLarge != null) {
                images.add(mapImage(mediumLarge));
            }
        }
        if (imageList != null) {
            PinterestImage medium = imageList.getImage600x();
            if (medium != null) {
                images.add(mapImage(medium));
            }
        }
        if (imageList != null) {
            PinterestImage mediumSmall = imageList.getImage564x();
            if (mediumSmall != null) {
                images.add(mapImage(mediumSmall));
            }
        }
        if (imageList != null) {
            PinterestImage small = imageList.getImage474x();
            if (small != null) {
                images.add(mapImage(small));
            }
        }
        if (imageList != null) {
            PinterestImage extraSmall = imageList.getImage236x();
            if (extraSmall != null) {
                images.add(mapImage(extraSmall));
            }
        }
        if (imageList != null) {
            PinterestImage thumbnailLarge = imageList.getImage170x();
            if (thumbnailLarge != null) {
                images.add(mapImage(thumbnailLarge));
            }
        }
        if (imageList != null) {
            PinterestImage thumbnailMedium = imageList.getImage136x();
            if (thumbnailMedium != null) {
                images.add(mapImage(thumbnailMedium));
            }
        }
        if (imageList != null) {
            PinterestImage thumbnailSmall = imageList.getImage60x();
            if (thumbnailSmall != null) {
                images.add(mapImage(thumbnailSmall));
            }
        }
        if (imageList != null) {
            PinterestImage fallback = imageList.getImagePng();
            if (fallback != null) {
                images.add(mapImage(fallback));
            }
        }
        // As in mapVideoContainer, id, thumbnail, media URL and dimensions are copied from the
        // element that k_2.F returns, each with a null-safe default.
        MediaFile firstFile = (MediaFile) k_2.F(images);
        String id;
        if (firstFile == null || (id = firstFile.getId()) == null) {
            id = "";
        }
        MediaFile firstForThumbnail = (MediaFile) k_2.F(images);
        String thumbnail;
        if (firstForThumbnail == null || (thumbnail = firstForThumbnail.getThumbUrl()) == null) {
            thumbnail = "";
        }
        MediaFile firstForUrl = (MediaFile) k_2.F(images);
        String videoUrl;
        if (firstForUrl == null || (videoUrl = firstForUrl.getMediaUrl()) == null) {
            videoUrl = "";
        }
        MediaFile firstForDimensions = (MediaFile) k_2.F(images);
        Dimensions dimensions = firstForDimensions == null ? null : firstForDimensions.getDimensions();
        if (dimensions == null) {
            dimensions = new Dimensions(0, 0);
        }
        return new MediaFile(id, "", thumbnail, videoUrl, dimensions, false, false, null, null, null, null, false, true, images, false, 0L, "image/*", false, null, 446400);
    }

    public final MediaFile mapImage(PinterestImage image) {
        // The image URL is passed twice, as id and in the thumbnail argument, with "" where video
        // URLs go.
        return new MediaFile(image.getUrl(), "", image.getUrl(), "", new Dimensions(image.getWidth(), image.getHeight()), false, false, null, null, null, null, false, false, null, true, 0L, "image/*", false, null, 442304);
    }

    // First available image in order of preference, or an empty image
    public final PinterestImage pickBestImage(PinterestImageList imageList) {
        // Each nested level checks imageList for null again, so a null list falls through all
        // twelve levels to a new empty PinterestImage. Example: a list with only image236x and
        // imagePng set returns image236x.
        PinterestImage original;
        PinterestImage pinterestImage;
        PinterestImage extraLarge;
        PinterestImage large;
        PinterestImage mediumLarge;
        PinterestImage medium;
        PinterestImage mediumSmall;
        PinterestImage small;
        PinterestImage extraSmall;
        PinterestImage thumbnailLarge;
        PinterestImage thumbnailMedium;
        PinterestImage thumbnailSmall;
        PinterestImage fallback;
        if (imageList == null) {
            original = null;
        } else {
            original = imageList.getImageOriginal();
        }
        if (original == null) {
            if (imageList == null) {
                extraLarge = null;
            } else {
                extraLarge = imageList.getImageOrig();
            }
            if (extraLarge == null) {
                if (imageList == null) {
                    large = null;
                } else {
                    large = imageList.getImage750x();
                }
                if (large == null) {
                    if (imageList == null) {
                        mediumLarge = null;
                    } else {
                        mediumLarge = imageList.getImage736x();
                    }
                    if (mediumLarge == null) {
                        if (imageList == null) {
                            medium = null;
                        } else {
                            medium = imageList.getImage600x();
                        }
                        if (medium == null) {
                            if (imageList == null) {
                                mediumSmall = null;
                            } else {
                                mediumSmall = imageList.getImage564x();
                            }
                            if (mediumSmall == null) {
                                if (imageList == null) {
                                    small = null;
                                } else {
                                    small = imageList.getImage474x();
                                }
                                if (small == null) {
                                    if (imageList == null) {
                                        extraSmall = null;
                                    } else {
                                        extraSmall = imageList.getImage236x();
                                    }
                                    if (extraSmall == null) {
                                        if (imageList == null) {
                                            thumbnailLarge = null;
                                        } else {
                                            thumbnailLarge = imageList.getImage170x();
                                        }
                                        if (thumbnailLarge == null) {
                                            if (imageList == null) {
                                                thumbnailMedium = null;
                                            } else {
                                                thumbnailMedium = imageList.getImage136x();
                                            }
                                            if (thumbnailMedium == null) {
                                                if (imageList == null) {
                                                    thumbnailSmall = null;
                                                } else {
                                                    thumbnailSmall = imageList.getImage60x();
                                                }
                                                if (thumbnailSmall == null) {
                                                    if (imageList == null) {
                                                        fallback = null;
                                                    } else {
                                                        fallback = imageList.getImagePng();
                                                    }
                                                    // Returning a new PinterestImage instead of null
                                                    // lets mapPinMedia read its URL, width and height
                                                    // without a null check.
                                                    if (fallback == null) {
                                                        return new PinterestImage();
                                                    }
                                                    pinterestImage = fallback;
                                                    return pinterestImage;
                                                }
                                                // Each found size is assigned to original, so a
                                                // single return at the end serves every level that
                                                // found an image.
                                                original = thumbnailSmall;
                                            } else {
                                                original = thumbnailMedium;
                                            }
                                        } else {
                                            original = thumbnailLarge;
                                        }
                                    } else {
                                        original = extraSmall;
                                    }
                                } else {
                                    original = small;
                                }
                            } else {
                                original = mediumSmall;
                            }
                        } else {
                            original = medium;
                        }
                    } else {
                        original = mediumLarge;
                    }
                } else {
                    original = large;
                }
            } else {
                original = extraLarge;
            }
        }
        pinterestImage = original;
        return pinterestImage;
    }
}
