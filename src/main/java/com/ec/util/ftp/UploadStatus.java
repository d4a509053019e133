package com.ec.util.ftp;

/**
 * Outcome of an upload or related step. The Break values cover resumed transfers and the New
 * values cover full ones.
 */
public enum UploadStatus {
	//创建文件夹失败
	Create_Directory_Fail,
	
	//创建文件夹成功
	Create_Directory_Success,
	
	//全新文件上传成功
	Upload_New_File_Success,
	
	//全新文件上传失败
	Upload_New_File_Failed,
	
	//文件已经存在
	File_Exits,
	
	//远程文件扫描文件大于本地文件
	Remote_Bigger_Local,
	
	//断点文件上传成功
	
	Upload_From_Break_Success,
	
	//断点文件上传失败
	
	Upload_From_Break_Failed,
	
	//删除文件失败
	
	Delete_Remote_Faild;

}
