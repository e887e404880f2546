package cc.dratevia.matrix.data.model.bean

/**
 * A banner of the content API: the image it shows.
 */
data class BannerResponse(val imagePath: String = "")
