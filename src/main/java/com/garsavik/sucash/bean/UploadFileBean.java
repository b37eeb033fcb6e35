package com.garsavik.sucash.bean;

/**
 * Reply of account/uploading: resultData is the URL of the uploaded file.
 */
public class UploadFileBean extends ResultBean<String> {
}
